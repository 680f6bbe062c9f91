package com.baidu.wallet.core.utils.contacts;

import java.io.Serializable;

// Stand-in for a phone contact: number and name.
public class ContractInfo implements Serializable {
    private final String phone;
    private final String name;

    public ContractInfo(String phone, String name) {
        this.phone = phone;
        this.name = name;
    }

    public String getPhone() { return phone; }

    public String getName() { return name; }
}
