/*
 * Holds an HTTP response's status, headers and optional body, and renders them for logging as
 * "<status reason,body,headers>".
 */
package com.baidu.apollon.restnet.http;

public class ResponseEntity {

    private HttpHeaders headers;
    private final HttpStatus status;
    private Object body;

    public ResponseEntity(HttpHeaders headers, HttpStatus status) {
        this.headers = headers;
        this.status = status;
    }

    public ResponseEntity(Object body, HttpHeaders headers, HttpStatus status) {
        this.headers = headers;
        this.body = body;
        this.status = status;
    }

    public Object getBody() {
        return body;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    @Override
    public String toString() {
        // If the status prints as "200" with reason "OK", the body is "x" and there are no
        // headers, the result is "<200 OK,x>". The comma after the reason phrase is always
        // written, even when body and headers are both null.
        StringBuilder builder = new StringBuilder("<");
        builder.append(status.toString());
        builder.append(' ');
        builder.append(status.getReasonPhrase());
        builder.append(',');
        Object body = getBody();
        HttpHeaders headers = getHeaders();
        if (body != null) {
            builder.append(body);
            if (headers != null) {
                builder.append(',');
            }
        }
        if (headers != null) {
            builder.append(headers);
        }
        builder.append('>');
        return builder.toString();
    }
}
