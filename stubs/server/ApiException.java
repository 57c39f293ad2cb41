// Stand-in for the farm server's failure answers: the message goes back as result.msg with a
// code other than 1.
package server;

public class ApiException extends Exception {
    public ApiException(String msg) {
        super(msg);
    }
}
