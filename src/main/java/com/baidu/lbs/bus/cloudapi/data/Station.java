/*
 * Identifies a station by an id and a name and gives it value semantics, so Route equality and
 * hashing depend on both fields. The constructor and setters store values as given, and the
 * getters pass them to Utils.notNullInstance.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

import java.io.Serializable;

public class Station implements Serializable {
    private static final long serialVersionUID = -2136444702969328400L;
    private String id;
    private String name;
    
    public Station(String id, String name){
        this.id = id;
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return Utils.notNullInstance(id);
    }

    public String getName() {
        return Utils.notNullInstance(name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Station station = (Station) o;

        // Compares the raw fields, not the getter results, so a null field matches only another
        // null.
        if (id != null ? !id.equals(station.id) : station.id != null)
            return false;
        if (name != null ? !name.equals(station.name) : station.name != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hash 97) and a null name give 31 * 97 + 0 = 3007.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

}
