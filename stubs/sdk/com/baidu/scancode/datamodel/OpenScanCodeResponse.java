package com.baidu.scancode.datamodel;

import java.io.Serializable;

// Stand-in for the response to opening pay-by-code.
public class OpenScanCodeResponse implements Serializable {
}
