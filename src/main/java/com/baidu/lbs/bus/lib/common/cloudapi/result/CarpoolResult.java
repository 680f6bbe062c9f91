/*
 * Carries a paged carpool schedule response whose CarpoolList has public curpage, totalpage and
 * carpools fields.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;

import java.io.Serializable;
import java.util.List;

public class CarpoolResult extends BaseResult {

    private static final long serialVersionUID = -8112717840443417713L;
    private CarpoolList data;

    /**
     * Only the wrapper is defaulted: a freshly created CarpoolList leaves carpools null, so
     * callers must check it before iterating.
     */
    public CarpoolList getData() {
        if (data == null) {
            data = new CarpoolList();
        }
        return data;
    }

    public static class CarpoolList implements Serializable {

        private static final long serialVersionUID = 4131579594741871802L;
        public int curpage;
        public int totalpage;
        public List<CarpoolSchedule> carpools;

    }

}
