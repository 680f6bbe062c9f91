// Stand-in for the sign-in SDK's runtime environment enum.
package com.baidu.sapi2.utils.enums;

public enum Domain {
    DOMAIN_ONLINE, DOMAIN_QA
}
