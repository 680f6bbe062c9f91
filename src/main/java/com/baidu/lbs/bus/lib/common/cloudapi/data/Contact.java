/*
 * Represents a passenger contact with name, phone, ID number, type and gender, and carries it both
 * as a Parcelable and as a Serializable. Equality and hashing use passengerid alone, while editBy
 * and isInfoEquals compare the personal fields. The static check and get...Error methods validate
 * name, phone and ID against a bit flag that marks which fields are required. The EditText
 * overloads trim the field text, run the String check, and then recolour the text and hint.
 * getFormatPhone and getFormatIds mask the middle of a value for display.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.EditText;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Contact implements Parcelable, Serializable, Cloneable {
	private static final long serialVersionUID = 7406152044995143333L;
	protected String passengerid;
	/**
	 * Stored as the enum's int value so it can be written to a Parcel with writeInt; new contacts
	 * start as male.
	 */
	private int gender = Config.GENDER.MALE.getValue();
	String userid;
	String name;
	String phone;
	String ids;
	int type;
	/**
	 * UI selection state only. transient keeps it out of Java serialization and writeToParcel
	 * skips it, so a restored contact reads false.
	 */
	private transient boolean selected = false;

	public static final transient String ERROR_NAME_EMPTY = "请填写姓名";

    public static final transient String ERROR_NAME_TOO_LONG = "姓名不能超过25个字符";

	public static final transient String ERROR_ID_EMPTY = "请填写身份证号码";

	public static final transient String ERROR_ID_INVALID = "身份证号码错误";

	public static final transient String ERROR_PHONE_EMPTY = "请填写手机号码";

	public static final transient String ERROR_PHONE_INVALID = "手机号码错误";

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

	public Config.GENDER getGender() {
		return Config.GENDER.valueOf(gender);
	}

	public void setGender(Config.GENDER gender) {
		this.gender = gender.getValue();
	}

	/**
	 * True only when both ID and name are empty; phone is not considered.
	 */
	public boolean isEmpty() {
		return StringUtils.isEmpty(ids) && StringUtils.isEmpty(name);
	}

	/**
	 * 用contact的姓名、手机号、证件号更新当前联系人,如果改变了，返回true，否则返回false
	 * 
	 * @param contact
	 * @return 是否改变
	 */
	public boolean editBy(Contact contact) {
		// Requires a non-null contact. String.equals is false against a null own field, so such a
		// field is always overwritten. Gender, type, passengerid and userid are never changed
		// here.
		boolean edited = false;
		String newName = contact.getName();
		String newPhone = contact.getPhone();
		String newIds = contact.getIds();

		if (!newName.equals(name)) {
			name = newName;
			edited = true;
		}

		if (!newPhone.equals(phone)) {
			phone = newPhone;
			edited = true;
		}

		if (!newIds.equals(ids)) {
			ids = newIds;
			edited = true;
		}
		return edited;

	}

	public boolean isInfoEquals(Contact contact) {
		// Only name and ID take part; phone is ignored, and a null argument gives false.
		boolean equals = false;
		if (contact != null) {
			String newName = contact.getName();
			String newIds = contact.getIds();
			if (newName.equals(name) && newIds.equals(ids)) {
				equals = true;
			}
		}
		return equals;
	}

	@Override
	public String toString() {
		return "Contact [passengerid=" + passengerid + ", userid=" + userid
				+ ", name=" + name + ", phone=" + phone + ", ids=" + ids
				+ ", type=" + type + "]";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		Contact contact = (Contact) o;

		// Null-safe comparison of passengerid: two contacts that both lack a passengerid are
		// equal; otherwise the ids must match.
		return !(passengerid != null ? !passengerid
				.equals(contact.passengerid) : contact.passengerid != null);

	}

	@Override
	public int hashCode() {
		// Consistent with equals: hashes passengerid alone, or 0 when it is null.
		return passengerid != null ? passengerid.hashCode() : 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order must match the read order in createFromParcel exactly (passengerid,
		// userid, name, phone, ids, type, gender). Changing one side alone shifts every later
		// field.
		dest.writeString(passengerid);
		dest.writeString(userid);
		dest.writeString(name);
		dest.writeString(phone);
		dest.writeString(ids);
		dest.writeInt(type);
		dest.writeInt(gender);
	}

	public static final transient Creator<Contact> CREATOR = new Creator<Contact>() {

		@Override
		public Contact[] newArray(int size) {
			return new Contact[size];
		}

		@Override
		public Contact createFromParcel(Parcel source) {
			Contact contact = new Contact();
			contact.setPassengerId(source.readString());
			contact.setUserId(source.readString());
			contact.setName(source.readString());
			contact.setPhone(source.readString());
			contact.setIds(source.readString());
			contact.setType(source.readInt());
			// Assigned directly because setGender takes the enum while the parcel holds the raw
			// int.
			contact.gender = source.readInt();
			return contact;
		}
	};

	/**
	 * 复制contact对象
	 * 
	 * @param contact
	 * @return null if contact is null;
	 */
	public Contact clone(Contact contact) {
		// Copies the argument, not this object, and returns null for a null argument. In the copy,
		// gender stays at the default male value and selected at false.
		Contact newContact = null;
		if (contact != null) {
			newContact = new Contact();
			newContact.setPassengerId(contact.passengerid);
			newContact.setUserId(contact.userid);
			newContact.setName(contact.name);
			newContact.setPhone(contact.phone);
			newContact.setIds(contact.ids);
			newContact.setType(contact.type);
		}

		return newContact;
	}

	/**
	 * 校验联系人 根据不同场景,确定是否显示哪些错误提示
	 * 
	 * @param contact
	 * @param flag
	 *            是否判断不能为空 1-ID不能为空 2-姓名不能为空 4-手机号不能为空
	 * @param showToast
	 *            如果有错误,是否显示msgBox
	 * 
	 * @return 是否正确
	 */
	public static boolean checkContact(Contact contact, int flag,
			boolean showToast) {
		boolean isOK = true;

		// Requires a non-null contact. Checks run in the order name, phone, ID and stop at the
		// first failure, so at most one toast appears. Flag bits are 1 for ID, 2 for name and 4
		// for phone. For example, flag 6 requires name and phone; an empty ID then passes, but a
		// non-empty one must still be valid.
		isOK = checkName(contact.name, flag, showToast);

		if (isOK) {
			isOK = checkPhone(contact.phone, flag, showToast);
		}

		if (isOK) {
			isOK = checkId(contact.ids, flag, showToast);
		}

		return isOK;
	}

	/**
	 * @param name
	 * @param flag
	 *            ,断是否判断不能为空 1-ID不能为空 2-姓名不能为空 4-手机号不能为空
	 * @return 错误
	 */
	public static String getNameError(String name, int flag) {
		String error = null;
		// An empty name fails only when bit 2 is set.
		if (TextUtils.isEmpty(name)) {

			// 不为空
			if ((flag & 2) == 2) {
				error = ERROR_NAME_EMPTY;
			}

		} else {
			// A non-empty name is always length-checked against the name_max_length integer
			// resource, whatever the flag.
			if (name.length() > BusAppContext.getAppContext().getResources()
					.getInteger(R.integer.name_max_length)) {
				error = ERROR_NAME_TOO_LONG;
			}

		}

		return error;
	}

	public static boolean checkName(String name, int flag, boolean showToast) {
		String error = getNameError(name, flag);

		// The absence of an error string means the value is valid.
		boolean isOk = TextUtils.isEmpty(error);

		if (showToast && !isOk) {
			PromptUtils.showToast(error);
		}

		return isOk;

	}

	/**
	 * 校验name并根据结果确定字体颜色
	 * 
	 * @param editText
	 * @param flag
	 *            是否判断不能为空 1-ID不能为空 2-姓名不能为空 4-手机号不能为空
	 * @param showToast
	 *            如果有错误,是否显示msgBox
	 * @return 是否正确
	 */
	public static boolean checkName(EditText editText, int flag,
			boolean showToast) {
		// Trimmed before checking, so a field of spaces counts as empty.
		String name = editText.getText().toString().trim();

		boolean isEmpty = TextUtils.isEmpty(name);

		boolean isOk = checkName(name, flag, showToast);

		Resources resources = editText.getResources();

		editText.setTextColor(resources
				.getColor(isOk ? R.color.text_title_1 : R.color.secondary_color_5));

		// The hint switches to the error colour only when the field is empty and the check failed,
		// that is, a required field left blank; otherwise it keeps the normal hint colour.
		editText.setHintTextColor(resources.getColor((!isEmpty || isOk) ? R.color.text_content_color : R.color.secondary_color_5));
		return isOk;

	}

	/**
	 * @param id
	 * @param flag
	 *            ,断是否判断不能为空 1-ID不能为空 2-姓名不能为空 4-手机号不能为空
	 * @return 错误
	 */
	public static String getIdError(String id, int flag) {
		String error = null;
		// An empty ID fails only when bit 1 is set; a non-empty ID always goes through
		// StringUtils.contactIdCardVerify.
		if (TextUtils.isEmpty(id)) {
			// 不为空
			if ((flag & 1) == 1) {
				error = ERROR_ID_EMPTY;
			}

		} else {

			if (!StringUtils.contactIdCardVerify(id)) {
				error = ERROR_ID_INVALID;
			}

		}

		return error;
	}

	public static boolean checkId(String id, int flag, boolean showToast) {
		String error = getIdError(id, flag);

		boolean isOk = TextUtils.isEmpty(error);

		if (showToast && !isOk) {
			PromptUtils.showToast(error);
		}
		return isOk;
	}

	/**
	 * 校验Id并根据结果确定字体颜色和hint
	 * 
	 * @param editText
	 * @param flag
	 *            ,是否判断不能为空 1-ID不能为空 2-姓名不能为空 4-手机号不能为空
	 * @param showToast
	 *            如果有错误,是否显示msgBox
	 * @return 是否正确
	 */
	public static boolean checkId(EditText editText, int flag, boolean showToast) {
		String id = editText.getText().toString().trim();

		boolean isEmpty = TextUtils.isEmpty(id);

		boolean isOk = checkId(id, flag, showToast);

		Resources resources = editText.getResources();

		editText.setTextColor(resources
				.getColor(isOk ? R.color.text_title_1 : R.color.secondary_color_5));
		editText.setHintTextColor(resources.getColor((!isEmpty || isOk) ? R.color.text_content_color : R.color.secondary_color_5));

		// A blank required field shows the same wording as ERROR_ID_EMPTY as its hint; otherwise
		// the normal guidance hint is restored.
		editText.setHint(isEmpty&&!isOk
				?  "请填写身份证号码":"请如实填写取票人的身份证号码");
		return isOk;

	}

	/**
	 * @param phone
	 * @param flag
	 *            ,断是否判断不能为空 1-ID不能为空 2-姓名不能为空 4-手机号不能为空
	 * @return 错误
	 */
	public static String getPhoneError(String phone, int flag) {
		String error = null;
		// An empty phone fails only when bit 4 is set; a non-empty phone always goes through
		// StringUtils.contactPhoneFormatVerify.
		if (TextUtils.isEmpty(phone)) {

			// 不为空
			if ((flag & 4) == 4) {

				error = ERROR_PHONE_EMPTY;
			}

		} else {

			if (!StringUtils.contactPhoneFormatVerify(phone)) {
				error = ERROR_PHONE_INVALID;
			}

		}

		return error;

	}

	public static boolean checkPhone(String phone, int flag, boolean showToast) {
		String error = getPhoneError(phone, flag);
		boolean isOk = TextUtils.isEmpty(error);
		if (showToast && !isOk) {
			PromptUtils.showToast(error);
		}
		return isOk;
	}

	/**
	 * 校验phone并根据结果确定字体颜色和hint
	 * 
	 * @param editText
	 * @param flag
	 *            是否判断不能为空 1-ID不能为空 2-姓名不能为空 4-手机号不能为空
	 * @param showToast
	 *            如果有错误,是否显示msgBox
	 * @return 是否正确
	 */
	public static boolean checkPhone(EditText editText, int flag,
			boolean showToast) {
		String phone = editText.getText().toString().trim();

		boolean isEmpty = TextUtils.isEmpty(phone);

		boolean isOk = checkPhone(phone, flag, showToast);

		Resources resources = editText.getResources();

		editText.setTextColor(resources
				.getColor(isOk ? R.color.text_title_1 : R.color.secondary_color_5));
		editText.setHintTextColor(resources.getColor((!isEmpty || isOk) ? R.color.text_content_color : R.color.secondary_color_5));

		// A blank required field shows the same wording as ERROR_PHONE_EMPTY as its hint;
		// otherwise the guidance hint is restored.
		editText.setHint(isEmpty&&!isOk
				?  "请填写手机号码":"方便你接受取票信息");
		return isOk;

	}
	
	
	public String getFormatPhone() {
		return formatText(getPhone());
	}
	
	public String getFormatIds() {
		return formatText(getIds());
	}
	
	// 保留前3位和后4位，中间用*遮盖
	private String formatText(String s) {
		// Null, empty, and values of 7 characters or fewer are returned unmasked, because the kept
		// 3 plus 4 characters would cover them whole.
		if (TextUtils.isEmpty(s) || s.length() <= 7) {
			return s;
		}
		
		// Writes one asterisk per hidden character. For example, "12345678901" (11 chars) keeps
		// 123 and 8901 with four stars between, giving 123****8901.
		StringBuilder sb = new StringBuilder(s.substring(0, 3));
		for (int i = 3; i < s.length() - 4; i++) {
			sb.append("*");
		}
		sb.append(s.substring(s.length() - 4));
		return sb.toString();
	}
}
