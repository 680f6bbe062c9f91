/*
 * Holds one insurance product offered with a bus order, and is serializable so it can be passed
 * between components. Its string getters route each string field through Utils.notNullInstance,
 * while price, state and benefit come back as raw ints. Identity rests only on iid: equals and
 * hashCode ignore name, price and every other field, so two products with the same iid count as
 * one in a set or map.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Insurance implements Serializable {

    private static final long serialVersionUID = 1069316532231648228L;
    private String iid;
    private String name;
    private String description;
    private int price;
    private int state;//0:未选择 1：已选择
    private String hint;
    private String companycode;
    private String productcode;
    private String instruction;
    /**
     * 单位:分
     */
    private int benefit;

    public String getIid() {
        return Utils.notNullInstance(iid);
    }

    public String getName() {
        return Utils.notNullInstance(name);
    }

    public String getDescription() {
        return Utils.notNullInstance(description);
    }

    public int getPrice() {
        return price;
    }

    public int getState() {
        return state;
    }

    public String getHint() {
        return Utils.notNullInstance(hint);
    }

    public String getCompanyCode() {
        return Utils.notNullInstance(companycode);
    }

    public String getProductCode() {
        return Utils.notNullInstance(productcode);
    }

    public String getInstruction() {
        return Utils.notNullInstance(instruction);
    }

    public int getBenefit() {
        return benefit;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Insurance other = (Insurance) o;

        // Two instances whose iid is null are equal to each other, because the null branch only
        // asks that other.iid be null too.
        if (iid != null ? !iid.equals(other.iid) : other.iid != null)
            return false;

        return true;
    }

    /**
     * Agrees with equals: a null iid hashes to 0, the same as every other instance whose iid is
     * null.
     */
    @Override
    public int hashCode() {
        return iid != null ? iid.hashCode() : 0;
    }

}
