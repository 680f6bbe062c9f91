package com.baidu.wallet.base.datamodel;

import java.io.Serializable;

// Stand-in for the wallet SDK's card data: a bound bank card.
public class CardData {
    public static class BondCard implements Serializable {
        public String account_no;
        public String bank_name;
        public String bank_url;
        public String mobile;
        public int card_type;
        public int unbund_card_enabled;
        public String unbund_card_desc;

        /** A card can pay without completing its details once its number and bound phone are known. */
        public boolean isCompled() {
            return account_no != null && account_no.length() > 0 && mobile != null && mobile.length() > 0;
        }
    }
}
