// Stand-in for the farm server's account endpoints (the app's backend, which can't be had):
// verification codes (the SMS/e-mail gateway is this console), registration, login, password
// reset and change, the owner's company, the My tab's profile (avatar, licence, fields, phone),
// invitation codes, staff and their remarks, and feedback. Field names are the JSON keys of the
// app's beans: RqGetCode, RqRegist, RLogin, RqForgetPassword, RqUpDataInfor, RqBindInviteCode,
// RqStaffManager, RqStaffRemark, RqUpDataPassword (requests), UserInfo (answer of
// user.checkLogin), RpHead, RpCompanyInfor, RpUpDataInfor, RpCreateInviteCode, RpBindInviteCode,
// RpStaffManager, and the form fields of CompanyAddActivity and FeedbackActivity.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserApi {
    private final Store store;

    public UserApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("user.sendCode", this::sendCode);
        routes.put("user.userRegister", this::register);
        routes.put("user.checkLogin", this::checkLogin);
        routes.put("user.forgetPwd", this::forgetPwd);
        routes.put("user.addCompany", this::addCompany);
        routes.put("user.permissionList", this::permissionList);
        routes.put("user.getModulePermission", this::modulePermission);
        routes.put("user.avatarUpload", this::avatarUpload);
        routes.put("user.infoList", this::infoList);
        routes.put("user.updatePersonProfile", this::updatePersonProfile);
        routes.put("user.createInviteCode", this::createInviteCode);
        routes.put("user.bindingInviteCode", this::bindInviteCode);
        routes.put("user.memberInfo", this::memberInfo);
        routes.put("user.setMemberRemark", this::setMemberRemark);
        routes.put("user.modifyPwd", this::modifyPwd);
        routes.put("user.suggestion", this::suggestion);
    }

    /** The staff list's page size (the app's Type.PAGE_NUM). */
    static final int PAGE = 20;

    /** A mobile number or an e-mail address (the app sends either in the phone field). */
    static String account(Request rq, String key) throws ApiException {
        String s = rq.need(key, "Please enter the phone number");
        if (!s.matches("\\+?[0-9]{5,20}") && !s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiException("Please enter a valid phone number or e-mail address");
        }
        return s;
    }

    /** data: phone, flag ("register", "forget", "mobile", "company"). */
    private Result sendCode(Request rq) throws ApiException {
        String phone = account(rq, "phone");
        String flag = rq.opt("flag");
        boolean known = store.userByName(phone) != null;
        if ("forget".equals(flag) && !known) {
            throw new ApiException("This account is not registered");
        }
        if (("register".equals(flag) || "mobile".equals(flag)) && known) {
            throw new ApiException("This account is already registered");
        }
        String code = store.newCode();
        store.codes.put(phone.toLowerCase(), code);
        store.codeFlags.put(phone.toLowerCase(), flag);
        System.out.println("SMS to " + phone + ": " + code);
        return Result.ok("The code has been sent");
    }

    /** Checks the code last sent to the account and uses it up. */
    private void useCode(String phone, Request rq) throws ApiException {
        String code = rq.need("checkCode", "Please enter the code");
        String sent = store.codes.get(phone.toLowerCase());
        if (sent == null || !sent.equals(code)) {
            throw new ApiException("Wrong code");
        }
        store.codes.remove(phone.toLowerCase());
        store.codeFlags.remove(phone.toLowerCase());
    }

    /** data: phone, password, checkCode, invite_code (optional). */
    private Result register(Request rq) throws ApiException {
        String phone = account(rq, "phone");
        String password = rq.need("password", "Please enter the password");
        if (store.userByName(phone) != null) {
            throw new ApiException("This account is already registered");
        }
        String inviteCode = rq.opt("invite_code");
        Store.User inviter = null;
        if (!inviteCode.isEmpty()) {
            inviter = store.userByInviteCode(inviteCode);
            if (inviter == null) {
                throw new ApiException("Unknown invitation code");
            }
        }
        useCode(phone, rq);
        Store.User user = store.addUser(phone, password);
        user.mobile = phone.contains("@") ? "" : phone;
        if (inviter != null) {
            bind(user, inviter);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", user.uid);
        return Result.ok("Registered", info);
    }

    /** data: phone, password. Answers the user with farms (hogpenInfo) and permissions. */
    private Result checkLogin(Request rq) throws ApiException {
        String phone = rq.need("phone", "Please enter the account");
        String password = rq.need("password", "Please enter the password");
        Store.User user = store.userByName(phone);
        if (user == null) {
            throw new ApiException("This account is not registered");
        }
        if (!user.password.equals(password)) {
            throw new ApiException("Wrong password");
        }
        return Result.ok("Logged in", info(user));
    }

    /** The user as UserInfo.ResultBean.InfoBean reads it. */
    Map<String, Object> info(Store.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", user.uid);
        info.put("username", user.username);
        info.put("realname", user.realname);
        info.put("mobile", user.mobile);
        info.put("company", user.company);
        info.put("address", user.address);
        info.put("avatar", user.avatar);
        info.put("agentid", user.agentid);
        info.put("invite_code", user.invite_code);
        info.put("is_invite", user.is_invite);
        info.put("invite_name", user.invite_name);
        List<Map<String, Object>> hogpens = new ArrayList<>();
        for (Store.Farm f : store.farmsOf(user.uid)) {
            if (f.simple) {
                continue; // the lite farm is found through hogpen.simpleExists
            }
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("uniacid", f.uniacid);
            h.put("name", f.name);
            h.put("head", f.head);
            h.put("permission", f.members.get(user.uid));
            hogpens.add(h);
        }
        info.put("hogpenInfo", hogpens);
        return info;
    }

    /** data: phone, checkCode, password, confirPwd. */
    private Result forgetPwd(Request rq) throws ApiException {
        String phone = account(rq, "phone");
        Store.User user = store.userByName(phone);
        if (user == null) {
            throw new ApiException("This account is not registered");
        }
        String password = rq.need("password", "Please enter the new password");
        String confirm = rq.str("confirPwd");
        if (confirm != null && !confirm.trim().equals(password)) {
            throw new ApiException("The two passwords differ");
        }
        useCode(phone, rq);
        user.password = password;
        return Result.ok("The password has been reset");
    }

    /** Form: uid, realname, company, mobile, address; file license. Makes the user's company. */
    private Result addCompany(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        String company = rq.need("company", "Please enter the company name");
        String realname = rq.need("realname", "Please enter the contact name");
        String address = rq.need("address", "Please enter the company address");
        String mobile = rq.need("mobile", "Please enter the phone number");
        Request.Upload license = rq.file("license");
        if (license != null && license.bytes.length > 0) {
            user.license = store.saveAttachment("license", license.fileName, license.bytes);
        }
        user.company = company;
        user.realname = realname;
        user.address = address;
        user.mobile = mobile;
        return Result.ok("The company has been added");
    }

    /** data: uid, uniacid. The user's permission on the farm, as RpGetPermission reads it. */
    private Result permissionList(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        Store.Farm farm = store.farm(rq);
        String permission = farm.members.get(user.uid);
        if (permission == null) {
            throw new ApiException("You do not work on this farm");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("permission", permission);
        return Result.ok("", info);
    }

    /**
     * data: uniacid, uid, type (an extension module). The user's permission on the farm, in result.data
     * as RpExtendPermission reads it: "all" opens the module.
     */
    private Result modulePermission(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        Store.Farm farm = store.farm(rq);
        if (!List.of("temperature_and_humidity", "live", "ammonia", "beam").contains(rq.opt("type"))) {
            throw new ApiException("Unknown module");
        }
        String permission = farm.members.get(user.uid);
        if (permission == null) {
            throw new ApiException("You do not work on this farm");
        }
        return Result.ok("").with("data", permission);
    }

    /**
     * The user joins the inviter: bound for good, named after the inviter's company (or name),
     * and a member of each full farm the inviter owns, now and later (hogpen.addHogpen).
     */
    void bind(Store.User user, Store.User inviter) {
        user.is_invite = "1";
        user.invite_name = inviter.company.isEmpty() ? inviter.realname : inviter.company;
        user.invitedBy = inviter.uid;
        for (Store.Farm f : store.farms.values()) {
            if (!f.deleted && !f.simple && inviter.uid.equals(f.owner)) {
                f.members.putIfAbsent(user.uid, "all");
            }
        }
    }

    /**
     * Form: uid, uniacid and one picture: avatar (the user's head), license (the company's
     * licence) or head (the farm given by uniacid; no uid comes with it). Answers its path under
     * the part's name.
     */
    private Result avatarUpload(Request rq) throws ApiException {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String part : new String[]{"avatar", "license", "head"}) {
            Request.Upload file = rq.file(part);
            if (file == null || file.bytes.length == 0) {
                continue;
            }
            if ("head".equals(part)) {
                Store.Farm farm = store.farm(rq);
                farm.head = store.saveAttachment(part, file.fileName, file.bytes);
                info.put(part, farm.head);
            } else {
                Store.User user = store.user(rq.need("uid", "Please log in again"));
                String path = store.saveAttachment(part, file.fileName, file.bytes);
                if ("avatar".equals(part)) {
                    user.avatar = path;
                } else {
                    user.license = path;
                }
                info.put(part, path);
            }
            return Result.ok("Saved", info);
        }
        throw new ApiException("Please choose a picture");
    }

    /** data: uid. The company profile, as RpCompanyInfor reads it (license "" when none). */
    private Result infoList(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("company", user.company);
        info.put("realname", user.realname);
        info.put("mobile", user.mobile);
        info.put("address", user.address);
        info.put("license", user.license);
        return Result.ok("", info);
    }

    /** A field that, when sent, must not be blank. */
    private static String filled(Request rq, String key) throws ApiException {
        String v = rq.str(key);
        if (v != null && v.trim().isEmpty()) {
            throw new ApiException("Please fill in the content");
        }
        return v == null ? null : v.trim();
    }

    /**
     * One endpoint for four edits, told apart by what comes. uniacid without uid: a farm's region
     * (add "province,city,area", provinceid, cityid) or one of its fields (subscribeurl, name,
     * account, tel, description). checkCode: the login or company phone (mobile), checked
     * against the code sent to it. Otherwise uid and one of realname, mobile, address, company.
     */
    private Result updatePersonProfile(Request rq) throws ApiException {
        Map<String, Object> info = new LinkedHashMap<>();
        if (rq.str("uid") == null && rq.str("uniacid") != null) {
            Store.Farm farm = store.farm(rq);
            String add = filled(rq, "add");
            if (add != null) {
                String[] parts = add.split(",", -1);
                if (parts.length != 3 || parts[0].trim().isEmpty() || parts[1].trim().isEmpty()) {
                    throw new ApiException("Please select a region");
                }
                farm.province = parts[0].trim();
                farm.city = parts[1].trim();
                farm.country = parts[2].trim();
                farm.provinceid = rq.opt("provinceid");
                farm.cityid = rq.opt("cityid");
                info.put("province", farm.province);
                info.put("city", farm.city);
                info.put("country", farm.country);
                return Result.ok("Saved", info);
            }
            String v;
            if ((v = filled(rq, "name")) != null) {
                farm.name = v;
            } else if ((v = filled(rq, "subscribeurl")) != null) {
                farm.subscribeurl = v;
            } else if ((v = filled(rq, "account")) != null) {
                farm.account = v;
            } else if ((v = filled(rq, "tel")) != null) {
                farm.tel = v;
            } else if ((v = filled(rq, "description")) != null) {
                farm.description = v;
            } else {
                throw new ApiException("Please fill in the content");
            }
            return Result.ok("Saved");
        }
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        if (rq.str("checkCode") != null) {
            String mobile = account(rq, "mobile");
            // a code sent for the company's phone (flag "company") changes that number only;
            // otherwise the number becomes the login name as well, so no other account may have it
            boolean login = !"company".equals(store.codeFlags.get(mobile.toLowerCase()));
            Store.User holder = store.userByName(mobile);
            if (login && holder != null && holder != user) {
                throw new ApiException("This account is already registered");
            }
            useCode(mobile, rq);
            if (login) {
                user.username = mobile;
            }
            user.mobile = mobile;
            info.put("mobile", mobile);
            return Result.ok("Saved", info);
        }
        String v;
        if ((v = filled(rq, "realname")) != null) {
            user.realname = v;
        } else if ((v = filled(rq, "mobile")) != null) {
            user.mobile = v;
        } else if ((v = filled(rq, "address")) != null) {
            user.address = v;
        } else if ((v = filled(rq, "company")) != null) {
            user.company = v;
        } else {
            throw new ApiException("Please fill in the content");
        }
        return Result.ok("Saved");
    }

    /** data: uid. The user's invitation code, made the first time. */
    private Result createInviteCode(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        if (user.invite_code.isEmpty()) {
            user.invite_code = store.newInviteCode();
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("invite_code", user.invite_code);
        return Result.ok("", info);
    }

    /** data: uid, invite_code. Binds another owner's code once (see bind). */
    private Result bindInviteCode(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        String code = rq.need("invite_code", "Please enter the invitation code");
        Store.User inviter = store.userByInviteCode(code);
        if (inviter == null) {
            throw new ApiException("Unknown invitation code");
        }
        if (inviter == user) {
            throw new ApiException("This is your own invitation code");
        }
        if (!"0".equals(user.is_invite)) {
            throw new ApiException("You have already bound an invitation code");
        }
        bind(user, inviter);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("invite_name", user.invite_name);
        return Result.ok("Bound", info);
    }

    /**
     * data: uid, uniacid, page (from 1), queryStr. The farm's other members in the order they
     * joined, those whose name, phone or account holds queryStr (case aside), 20 a page.
     */
    private Result memberInfo(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        Store.Farm farm = store.farm(rq);
        if (!farm.members.containsKey(user.uid)) {
            throw new ApiException("You do not work on this farm");
        }
        int page;
        try {
            page = Integer.parseInt(rq.opt("page").isEmpty() ? "1" : rq.opt("page"));
        } catch (NumberFormatException e) {
            throw new ApiException("Wrong page");
        }
        if (page < 1) {
            throw new ApiException("Wrong page");
        }
        String query = rq.opt("queryStr").toLowerCase();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String uid : farm.members.keySet()) {
            Store.User m = store.users.get(uid);
            if (m == null || m == user || !(m.realname.toLowerCase().contains(query)
                    || m.mobile.toLowerCase().contains(query) || m.username.toLowerCase().contains(query))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("avatar", m.avatar);
            row.put("name", m.username);
            row.put("remark", m.remark);
            row.put("realname", m.realname);
            row.put("mobile", m.mobile);
            row.put("address", m.address);
            row.put("pigName", farm.name);
            row.put("uid", m.uid);
            rows.add(row);
        }
        int from = Math.min(rows.size(), (page - 1) * PAGE);
        return Result.ok("", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE))));
    }

    /** data: uid (the member of staff), remark. */
    private Result setMemberRemark(Request rq) throws ApiException {
        Store.User member = store.user(rq.need("uid", "Please choose a member of staff"));
        member.remark = rq.need("remark", "Please enter a remark");
        return Result.ok("Saved");
    }

    /** data: uid, oldPwd, password. The new password once the current one is right. */
    private Result modifyPwd(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        String old = rq.need("oldPwd", "Please enter your current password");
        String password = rq.need("password", "Please enter a new password");
        if (!user.password.equals(old)) {
            throw new ApiException("Wrong current password");
        }
        user.password = password;
        return Result.ok("The password has been changed");
    }

    /** Form: uid, uniacid ("0" without a farm), category, suggestion; files image1..image4. */
    private Result suggestion(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        Store.Feedback feedback = new Store.Feedback();
        feedback.uid = user.uid;
        feedback.uniacid = rq.opt("uniacid");
        feedback.category = rq.need("category", "Please choose a feedback type");
        feedback.suggestion = rq.need("suggestion", "Please enter your feedback");
        for (int i = 1; i <= 4; i++) {
            Request.Upload image = rq.file("image" + i);
            if (image != null && image.bytes.length > 0) {
                feedback.images.add(store.saveAttachment("feedback", image.fileName, image.bytes));
            }
        }
        feedback.time = System.currentTimeMillis() / 1000;
        store.feedback.add(feedback);
        return Result.ok("Thank you for your feedback");
    }
}
