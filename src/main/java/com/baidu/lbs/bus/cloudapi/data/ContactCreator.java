/*
 * Rebuilds a Contact from a Parcel for Contact.CREATOR, reading the fields in the order
 * writeToParcel writes them.
 */
package com.baidu.lbs.bus.cloudapi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class ContactCreator implements Parcelable.Creator<Contact>{

    @Override
    public final Contact[] newArray(int size) {
        return new Contact[size];
    }

    @Override
    public final Contact createFromParcel(Parcel in) {
        // selected is never in the parcel, so the new contact keeps its default of false.
        Contact contact = new Contact();
        contact.passengerid = in.readString();
        contact.userid = in.readString();
        contact.name = in.readString();
        contact.phone = in.readString();
        contact.ids = in.readString();
        contact.type = in.readInt();
        return contact;
    }      

}
