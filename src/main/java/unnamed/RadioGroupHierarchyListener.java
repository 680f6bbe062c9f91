/*
 * Binds radio buttons as children join the group. A direct RadioButton child, or the RadioButton
 * found inside a child layout, gets an id if it lacks one, plus the group's shared check listener.
 * On removal, that listener is cleared. Either way, the event then goes to the optional delegate.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.baidu.lbs.bus.lib.common.widget.CompatibleRadioGroup;

public class RadioGroupHierarchyListener	
		implements ViewGroup.OnHierarchyChangeListener {
	
	final CompatibleRadioGroup group;
	
	private RadioGroupHierarchyListener(CompatibleRadioGroup group) {
		this.group = group;
	}
	
	public RadioGroupHierarchyListener(CompatibleRadioGroup group, Object access) {
		this(group);
	}
	
	private ViewGroup.OnHierarchyChangeListener delegate;
	
	/**
	 * Static setter that returns the delegate it stored; null turns forwarding off.
	 */
	public static ViewGroup.OnHierarchyChangeListener setDelegate(RadioGroupHierarchyListener listener, ViewGroup.OnHierarchyChangeListener delegate) {
		return listener.delegate = delegate;
	}
	
	@Override
	public void onChildViewAdded(View parent, View child) {
		// Only children added straight to this group are bound; events from other parents go only
		// to the delegate.
		if (parent == group && child instanceof RadioButton) {
			// The group tracks the checked button by id, so an unset id is replaced by the
			// button's hash code.
			if (child.getId() == View.NO_ID) {
				child.setId(child.hashCode());
			}
			
			((RadioButton)child).setOnCheckedChangeListener(
					CompatibleRadioGroup.getChildCheckedChangeListener(group));
		} else if (parent == group && child instanceof ViewGroup) {
			// 包含一个RadioButton, 在此进行绑定;
			final RadioButton innerButton = group.findRadioButton((ViewGroup)child);
			
			if (innerButton.getId() == View.NO_ID) {
				innerButton.setId(innerButton.hashCode());
			}
			
			innerButton.setOnCheckedChangeListener(
					CompatibleRadioGroup.getChildCheckedChangeListener(group));
		}
		
		if (delegate != null) {
			delegate.onChildViewAdded(parent, child);
		}
	}
	
	@Override
	public void onChildViewRemoved(View parent, View child) {
		if (parent == group && child instanceof RadioButton) {
			((RadioButton)child).setOnCheckedChangeListener(null);
		} else if (parent == group && child instanceof ViewGroup) {
			// 包含一个RadioButton, 在此解除绑定;
			final RadioButton innerButton = group.findRadioButton((ViewGroup)child);
			innerButton.setOnCheckedChangeListener(null);
		}
		
		if (delegate != null) {
			delegate.onChildViewRemoved(parent, child);
		}
	}
}
