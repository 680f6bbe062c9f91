/*
 * Carries a QR code string and its accompanying message inside a Data object; getQrCode and
 * getHint return qrcode and qrcodemsg through Utils.notNullInstance.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

/**
 * 二维码.
 *
 */
public class QrCodeResult extends BaseResult {

    private static final long serialVersionUID = -8903354974732869957L;

    private Data data;

    public Data getData() {
        return Utils.notNullInstance(data, Data.class);
    }

    public static class Data implements Serializable {

        private static final long serialVersionUID = -2267754738174109722L;
        private String qrcode;

        private String qrcodemsg;

        public String getQrCode() {
            return Utils.notNullInstance(qrcode);
        }

        /**
         * The getter name differs from the field it reads, qrcodemsg.
         */
        public String getHint() {
            return Utils.notNullInstance(qrcodemsg);
        }
    }
}
