package com.baidu.transfer.utils;

import com.baidu.transfer.datamodel.Bank;

import java.util.Comparator;

// Stand-in for the bank order on the bank search screen: by index letter, then name.
public class BankLetterComparator implements Comparator<Object> {
    public int compare(Object a, Object b) {
        Bank x = (Bank) a;
        Bank y = (Bank) b;
        int c = String.valueOf(x.display_letter).compareTo(String.valueOf(y.display_letter));
        return c != 0 ? c : String.valueOf(x.display_name).compareTo(String.valueOf(y.display_name));
    }
}
