// Stand-in for the farm server's endpoint code (the app's backend, which can't be had):
// one endpoint, named by the request's r parameter without "api.".
package server;

public interface Handler {
    /** Answers the request with the result object; throws ApiException to refuse it. */
    Result handle(Request rq) throws ApiException;
}
