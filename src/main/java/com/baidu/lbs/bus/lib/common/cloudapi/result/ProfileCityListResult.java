/*
 * Models a city list whose entries each carry a regionid and a cnname. City also has setters, so
 * entries can be built or edited in code as well as read from a reply. String getters go through
 * Utils.notNullInstance, and Data.getList replaces a missing list with an empty one that it keeps.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileCityListResult extends BaseResult {

    public static class City implements Serializable {

        private static final long serialVersionUID = -1476298615817824786L;

        private String regionid;

        private String cnname;

        public String getRegionid() {
            return Utils.notNullInstance(regionid);
        }

        public String getCnname() {
            return Utils.notNullInstance(cnname);
        }

        public void setRegionid(String regionid) {
            this.regionid = regionid;
        }

        public void setCnname(String cnname) {
            this.cnname = cnname;
        }
    }

    public static class Data implements Serializable {

        private static final long serialVersionUID = -6820627294595445763L;
        private List<City> list;

        public List<City> getList() {
            if (list == null) {
                list = new ArrayList<City>(0);
            }
            return list;
        }
    }

    private static final long serialVersionUID = -1403546713273808067L;
    private Data data;

    public Data getData() {
        // Hands the possibly null data field and Data.class to Utils.notNullInstance rather than
        // returning the field directly.
        return Utils.notNullInstance(data, Data.class);
    }

}
