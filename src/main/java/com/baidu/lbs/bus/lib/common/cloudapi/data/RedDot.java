/*
 * Models a tree of badge nodes. Each node has an id, a show flag, a hint and a flag saying whether
 * it depends on its children. Unlike its neighbours, the class is not Serializable.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RedDot {
	private String id;

	/**
	 * 是否显示小红点 0:不显示 1:显示
	 */
	private int showreddot;
	/**
	 * 提示文字
	 */
	private String hint;

	/**
	 * 是否依赖子节点 0：不依赖 1:依赖
	 */
	private int dependchild;

	private List<RedDot> children;

	public String getId() {

		return Utils.notNullInstance(id);
	}

	public void setId(String s) {

		id = s;
	}

	public int getShowreddot() {

		return showreddot;
	}

	public void setShowreddot(int flag) {

		showreddot = flag;
	}

	/**
	 * Any nonzero value counts as shown, not just 1, and isDependchild reads its flag the same
	 * way.
	 */
	public boolean isShowRedDot() {
		return showreddot != 0;
	}

	public String getHint() {
		return Utils.notNullInstance(hint);
	}

	public void setHint(String s) {
		hint = s;
	}

	public int getDependchild() {
		return dependchild;
	}

	public void setDependchild(int flag) {
		dependchild = flag;
	}

	public boolean isDependchild() {
		return dependchild != 0;
	}

	public List<RedDot> getChildren() {
		if (children == null) {
			children = new ArrayList<RedDot>(0);
		}
		return children;
	}

	public void setChildren(List<RedDot> list) {
		children = list;
	}

	/**
	 * Scans only the direct children for the id coupon and returns the first match. It reads the
	 * raw field, so a null list gives null without creating one, unlike getChildren.
	 */
	public RedDot getCouponRedDot() {
		if (children != null) {
			Iterator<RedDot> iterator = children.iterator();
			while (iterator.hasNext()) {
				RedDot child = iterator.next();
				if ("coupon".equals(child.getId())) {
					return child;
				}
			}
		}
		return null;
	}

	/**
	 * Children are left out of the text.
	 */
	@Override
	public String toString() {
		return "RedDot [id=" + id + ", showreddot=" + showreddot + ", hint="
				+ hint + ", dependchild=" + dependchild + "]";
	}
}
