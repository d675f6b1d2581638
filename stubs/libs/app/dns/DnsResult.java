// Stand-in for the HTTPDNS SDK's DnsResult (no registry serves the SDK): the answer of one request to a DNS
// service as DnsRequester fills it, the body, the HTTP status (504 on a connect timeout) and the request's time in ms.
package app.dns;

public class DnsResult {
    private String content;
    private int statusCode;
    private float elapsedTime;

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }
}
