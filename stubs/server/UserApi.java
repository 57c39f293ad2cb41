// Stand-in for the farm server's account endpoints (the app's backend, which can't be had):
// verification codes (the SMS/e-mail gateway is this console), registration, login, password
// reset and the owner's company. Field names are the JSON keys of the app's beans: RqGetCode,
// RqRegist, RLogin, RqForgetPassword (requests), UserInfo (answer of user.checkLogin) and the
// form fields of CompanyAddActivity.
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
        routes.put("user.modifyPwd", this::modifyPwd);
    }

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
        if ("register".equals(flag) && known) {
            throw new ApiException("This account is already registered");
        }
        String code = store.newCode();
        store.codes.put(phone.toLowerCase(), code);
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
            for (Store.User u : store.users.values()) {
                if (inviteCode.equalsIgnoreCase(u.invite_code)) {
                    inviter = u;
                }
            }
            if (inviter == null) {
                throw new ApiException("Unknown invitation code");
            }
        }
        useCode(phone, rq);
        Store.User user = store.addUser(phone, password);
        user.mobile = phone.contains("@") ? "" : phone;
        if (inviter != null) {
            user.is_invite = "1";
            user.invite_name = inviter.company.isEmpty() ? inviter.realname : inviter.company;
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
        Store.Farm farm = store.farm(rq.need("uniacid", "Please choose a farm"));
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
        Store.Farm farm = store.farm(rq.need("uniacid", "Please choose a farm"));
        if (!List.of("temperature_and_humidity", "live", "ammonia", "beam").contains(rq.opt("type"))) {
            throw new ApiException("Unknown module");
        }
        String permission = farm.members.get(user.uid);
        if (permission == null) {
            throw new ApiException("You do not work on this farm");
        }
        return Result.ok("").with("data", permission);
    }

    /** data: uid, oldPwd, password. Changes the password when the old one is right. */
    private Result modifyPwd(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        if (!user.password.equals(rq.opt("oldPwd"))) {
            throw new ApiException("Wrong password");
        }
        user.password = rq.need("password", "Please enter the new password");
        return Result.ok("The password has been changed");
    }
}
