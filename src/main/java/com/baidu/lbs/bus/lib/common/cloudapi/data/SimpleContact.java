/*
 * Extends Contact so that equality and hashing also cover the inherited passengerid field, on top
 * of whatever Contact itself compares; equals and hashCode both rely on the parent result and stay
 * consistent with each other.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

public class SimpleContact extends Contact {

    private static final long serialVersionUID = -5908192893988181921L;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a SimpleContact never equals a
        // plain Contact or a subclass instance, even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        SimpleContact contact = (SimpleContact) obj;
        return super.equals(obj) && (passengerid != null ? passengerid.equals(contact.passengerid)
                : contact.passengerid == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds passengerid into the parent hash with the usual 31 multiplier; a null passengerid
        // adds 0, matching equals treating two null ids as equal.
        result = 31 * result + (passengerid != null ? passengerid.hashCode() : 0);
        return result;
    }
}
