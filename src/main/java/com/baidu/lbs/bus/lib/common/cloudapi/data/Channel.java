/*
 * Describes one entry channel by name, integer type, link, picture URL and activity. The
 * constructors fill name, type and optionally url, and getType converts the stored integer to a
 * ChannelType.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.io.Serializable;

import static com.baidu.lbs.bus.lib.common.utils.Utils.notNullInstance;

public class Channel implements Serializable {

    private static final long serialVersionUID = 4734573486049732369L;

    private String url;
    private String picurl;
    private String name;
    private String activity;
    private int type;

    public Channel(String name, int type, String url) {
        this.name = name;
        this.type = type;
        this.url = url;
    }

    /**
     * Leaves url null, so getUrl passes null to notNullInstance.
     */
    public Channel(String name, int type) {
        this(name, type, null);
    }

    /**
     * Leaves every field at its default, so type is 0 and getType yields DEFAULT.
     */
    public Channel() {

    }

    public String getUrl() {
        return notNullInstance(url);
    }

    public String getPicurl() {
        return notNullInstance(picurl);
    }

    public String getName() {
        return notNullInstance(name);
    }

    public String getActivity() {
        return notNullInstance(activity);
    }

    public ChannelType getType() {
        return ChannelType.valueOf(type);
    }

    public enum ChannelType {
        DEFAULT(0), BUS(1), CARPOOL(2), TRAIN(3), INTERCITYBUS(4);

        private int mValue;

        ChannelType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Linear scan over the constants; a code without a match, for example 7, returns DEFAULT
         * instead of throwing.
         */
        public static ChannelType valueOf(int type) {
            for (ChannelType value : values()) {
                if (type == value.getValue()) {
                    return value;
                }
            }

            return DEFAULT;
        }
    }

    @Override
    public String toString() {
        // Prints the raw fields, so absent strings show as null here even though the getters wrap
        // them.
        return "Channel{" +
                "url='" + url + '\'' +
                ", picurl='" + picurl + '\'' +
                ", name='" + name + '\'' +
                ", activity='" + activity + '\'' +
                ", type=" + type +
                '}';
    }
}
