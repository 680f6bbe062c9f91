/*
 * Extends the driver profile with the most recent comment, returned through Utils.notNullInstance
 * with the Comment class.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public class DriverCarpool extends Driver {

    private static final long serialVersionUID = 4685145868889274192L;

    private Comment lastcomment;

    public Comment getLastcomment() {
        return Utils.notNullInstance(lastcomment, Comment.class);
    }

}
