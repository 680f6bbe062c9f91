// Stand-in for the sign-in SDK's login sharing strategy enum.
package com.baidu.sapi2.utils.enums;

public enum LoginShareStrategy {
    DISABLED, SILENT, CHOICE
}
