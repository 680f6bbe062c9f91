/*
 * Holds one contact record (name, phone, ID card number, type) and checks those three fields. Each
 * field has three layers of checking: a get*Error method turns a value and a flags bit mask into a
 * message or null; a check* wrapper may show that message as a toast; an EditText overload trims
 * the field's text, runs the wrapper and recolors the text and hint. The record travels between
 * components as a Parcelable through ContactCreator, and it also implements Serializable.
 */
package com.baidu.lbs.bus.cloudapi.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.EditText;

import com.baidu.lbs.bus.utils.PromptUtils;
import com.baidu.lbs.bus.utils.StringUtils;
import com.baidu.lbs.bus.utils.Utils;

import java.io.Serializable;

public class Contact implements Parcelable, Serializable {

    /**
     * The get*Error methods return these constants. The check* methods show them as toasts, and
     * the ID and phone EditText checks also reuse the empty messages as hint text.
     */
    public static final transient String ERROR_NAME_EMPTY = "请填写姓名";
    
    public static final transient String ERROR_NAME_TOO_LONG = "姓名不能超过25个字符";

    public static final transient String ERROR_ID_EMPTY = "请填写身份证号码";

    public static final transient String ERROR_ID_INVALID = "身份证号码错误";

    public static final transient String ERROR_PHONE_EMPTY = "请填写手机号码";

    public static final transient String ERROR_PHONE_INVALID = "手机号码错误";

    /**
     * Kept fixed so Java serialization can still read objects written earlier; changing it makes
     * those streams fail to deserialize.
     */
    private static final long serialVersionUID = 7406152044995143333L;

    /**
     * Package-private so ContactCreator, in the same package, can assign them directly while
     * unparceling.
     */
    String passengerid;
    String userid;
    String name;
    String phone;
    String ids;
    int type;

    /**
     * UI selection flag only. It is not parceled, compared, hashed, printed or copied by clone, so
     * a parcel round trip resets it to false. Java serialization does keep it because it is not
     * transient.
     */
    private boolean selected = false;

    /**
     * Android looks up this public static field by name to rebuild Contact objects from a Parcel.
     */
    public static final transient Creator<Contact> CREATOR = new ContactCreator();

    /**
     * Getters return the field through Utils.notNullInstance rather than the raw value, while the
     * setters store whatever they are given.
     */
    public String getPassengerId() {
        return Utils.notNullInstance(passengerid);
    }

    public String getUserId() {
        return Utils.notNullInstance(userid);
    }

    public String getName() {
        return Utils.notNullInstance(name);
    }

    public String getPhone() {
        return Utils.notNullInstance(phone);
    }

    public String getIds() {
        return Utils.notNullInstance(ids);
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPassengerId(String passengerid) {
        this.passengerid = passengerid;
    }

    public void setUserId(String userid) {
        this.userid = userid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "Contact [passengerid=" + passengerid + ", userid=" + userid
                + ", name=" + name + ", phone=" + phone + ", ids=" + ids
                + ", type=" + type + "]";
    }

    /**
     * Combines only ids, name, phone and type, the same fields equals compares, so equal contacts
     * hash alike. Two records that differ only in passengerid or userid count as the same contact.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((ids == null) ? 0 : ids.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((phone == null) ? 0 : phone.hashCode());
        result = prime * result + type;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Contact other = (Contact) obj;
        if (ids == null) {
            if (other.ids != null) {
                return false;
            }
        } else if (!ids.equals(other.ids)) {
            return false;
        }
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (phone == null) {
            if (other.phone != null) {
                return false;
            }
        } else if (!phone.equals(other.phone)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five strings, then the int type. ContactCreator.createFromParcel reads them back in
     * this exact order, so adding or reordering a field here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(passengerid);
        dest.writeString(userid);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(ids);
        dest.writeInt(type);
    }

    /**
     * Copies the six data fields of the argument into a new Contact and ignores the receiver.
     * selected is not copied and stays false, and a null argument gives null.
     */
    public Contact clone(Contact contact) {
        Contact dstContact = null;
        if (contact != null) {
            dstContact = new Contact();
            dstContact.passengerid = contact.passengerid;
            dstContact.userid = contact.userid;
            dstContact.name = contact.name;
            dstContact.phone = contact.phone;
            dstContact.ids = contact.ids;
            dstContact.type = contact.type;
        }
        return dstContact;
    }

    /**
     * Checks name, then phone, then ID with short-circuit &&, so it stops at the first failure and
     * at most one toast appears. The contact is dereferenced, so it must not be null.
     */
    public static boolean checkContact(Contact contact, int flags,
            boolean showPrompt) {
        boolean result = checkName(contact.name, flags, showPrompt)
                && checkPhone(contact.phone, flags, showPrompt)
                && checkId(contact.ids, flags, showPrompt);
        return result;
    }

    /**
     * Returns null when the value is acceptable. An empty or null name fails only when bit 2 is
     * set: flags 6 requires name and phone, while flags 1 requires only the ID, so an empty name
     * passes.
     */
    public static String getNameError(String value, int flags) {
        String errorMessage = null;
        if (TextUtils.isEmpty(value)) {
            // bit 2: name is required
            if ((flags & 2) == 2) {
                errorMessage = Contact.ERROR_NAME_EMPTY;
            }
        } else if (value.length() > 25) {
            errorMessage = Contact.ERROR_NAME_TOO_LONG;
        }
        return errorMessage;
    }
    
    public static boolean checkName(String value, int flags, boolean showPrompt) {
        String errorMessage = Contact.getNameError(value, flags);
        boolean success = TextUtils.isEmpty(errorMessage);
        if (showPrompt && !success) {
            PromptUtils.showToast(errorMessage);
        }
        return success;
    }

    /**
     * Trims first, so a field of only spaces counts as empty. The text color follows pass or fail.
     * The hint color takes the failure color only when the field is empty and failed, e.g. a blank
     * field with flags 2.
     */
    public static boolean checkName(EditText editText, int flags,
            boolean showPrompt) {
        String value = editText.getText().toString().trim();
        boolean empty = TextUtils.isEmpty(value);
        boolean success = Contact.checkName(value, flags, showPrompt);
        if (success) {
            editText.setTextColor(editText.getResources().getColor(
                    2131230813));
        } else {
            editText.setTextColor(editText.getResources().getColor(
                    2131230822));
        }
        if (!empty || success) {
            editText.setHintTextColor(editText.getResources().getColor(
                    2131230815));
        } else {
            editText.setHintTextColor(editText.getResources().getColor(
                    2131230822));
        }
        return success;
    }

    /**
     * An empty value fails only when bit 1 is set. A non-empty value is always checked by
     * StringUtils.contactIdCardVerify, so a malformed ID fails even when the ID is optional.
     */
    public static String getIdError(String value, int flags) {
        String errorMessage = null;
        if (TextUtils.isEmpty(value)) {
            // bit 1: id card number is required
            if ((flags & 1) == 1) {
                errorMessage = Contact.ERROR_ID_EMPTY;
            }
        } else {
            if (!StringUtils.contactIdCardVerify(value)) {
                errorMessage = Contact.ERROR_ID_INVALID;
            }
        }
        return errorMessage;
    }

    public static boolean checkId(String value, int flags, boolean showPrompt) {
        String errorMessage = Contact.getIdError(value, flags);
        boolean success = TextUtils.isEmpty(errorMessage);
        if (showPrompt && !success) {
            PromptUtils.showToast(errorMessage);
        }
        return success;
    }

    public static boolean checkId(EditText editText, int flags,
            boolean showPrompt) {
        String value = editText.getText().toString().trim();
        boolean empty = TextUtils.isEmpty(value);
        boolean success = Contact.checkId(value, flags, showPrompt);
        if (success) {
            editText.setTextColor(editText.getResources().getColor(
                    2131230813));
        } else {
            editText.setTextColor(editText.getResources().getColor(
                    2131230822));
        }
        if (!empty || success) {
            editText.setHintTextColor(editText.getResources().getColor(
                    2131230815));
        } else {
            editText.setHintTextColor(editText.getResources().getColor(
                    2131230822));
        }
        // When the field is empty and required, the hint becomes the empty-ID message. Any other
        // outcome resets it to the normal prompt, so a corrected field drops the error hint.
        editText.setHint((empty && !success) ? ERROR_ID_EMPTY
                : "请如实填写取票人的身份证号码");
        return success;
    }

    /**
     * Same scheme as getIdError, with bit 4 for a required phone and
     * StringUtils.contactPhoneFormatVerify for the format; flags 7 requires all three fields.
     */
    public static String getPhoneError(String value, int flags) {
        String errorMessage = null;
        if (TextUtils.isEmpty(value)) {
            // bit 4: phone number is required
            if ((flags & 4) == 4) {
                errorMessage = Contact.ERROR_PHONE_EMPTY;
            }
        } else {
            if (!StringUtils.contactPhoneFormatVerify(value)) {
                errorMessage = Contact.ERROR_PHONE_INVALID;
            }
        }
        return errorMessage;
    }

    public static boolean checkPhone(String value, int flags, boolean showPrompt) {
        String errorMessage = Contact.getPhoneError(value, flags);
        boolean success = TextUtils.isEmpty(errorMessage);
        if (showPrompt && !success) {
            PromptUtils.showToast(errorMessage);
        }
        return success;
    }

    public static boolean checkPhone(EditText editText, int flags,
            boolean showPrompt) {
        String value = editText.getText().toString().trim();
        boolean empty = TextUtils.isEmpty(value);
        boolean success = Contact.checkPhone(value, flags, showPrompt);
        if (success) {
            editText.setTextColor(editText.getResources().getColor(
                    2131230813));
        } else {
            editText.setTextColor(editText.getResources().getColor(
                    2131230822));
        }
        if (!empty || success) {
            editText.setHintTextColor(editText.getResources().getColor(
                    2131230815));
        } else {
            editText.setHintTextColor(editText.getResources().getColor(
                    2131230822));
        }
        // Mirrors the ID field: an empty required phone shows the empty-phone message as its hint,
        // and any other outcome restores the normal prompt.
        editText.setHint((empty && !success) ? ERROR_PHONE_EMPTY
                : "方便你接受取票信息");
        return success;
    }

}
