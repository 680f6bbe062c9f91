package com.baidu.apollon.restnet.http;

// Stand-in for the wallet SDK's HTTP status: a code and its reason phrase.
public class HttpStatus {
    private final int value;
    private final String reasonPhrase;

    public HttpStatus(int value, String reasonPhrase) {
        this.value = value;
        this.reasonPhrase = reasonPhrase;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
