// Stand-in for the farm server's answer shape (the app's backend, which can't be had): every
// answer is {"result":{"code":..,"msg":..,"info":..}}, code 1 for success, as the response
// beans (RpCodeMsg, UserInfo ...) read it. Extra keys beside info go in with with().
package server;

import java.util.LinkedHashMap;

public class Result extends LinkedHashMap<String, Object> {

    public static Result ok(String msg) {
        Result r = new Result();
        r.put("code", 1);
        r.put("msg", msg);
        return r;
    }

    public static Result ok(String msg, Object info) {
        return ok(msg).with("info", info);
    }

    public static Result fail(String msg) {
        Result r = new Result();
        r.put("code", 0);
        r.put("msg", msg);
        return r;
    }

    public Result with(String key, Object value) {
        put(key, value);
        return this;
    }
}
