package com.baidu.apollon.restnet.http;

// Stand-in for the wallet SDK's HTTP header map (names case-insensitive).
public class HttpHeaders extends LinkedCaseInsensitiveMap {
}
