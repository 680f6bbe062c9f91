/*
 * Menu-item handler for a LightappBrowseActivity that picks an action by item id: 33 reloads, 34
 * finishes the activity, 32 shares, and any other id is ignored.
 */
package unnamed;

import com.baidu.paysdk.datamodel.LightAppShareModel;
import com.baidu.paysdk.lightapp.LightAppWrapper;
import com.baidu.paysdk.ui.LightappBrowseActivity;
import com.baidu.wallet.base.widget.BdMenuItem;

public class LightappMenuClickListener implements
		BdMenuItem.OnItemClickListener {
	final LightappBrowseActivity activity;
	
	public LightappMenuClickListener(LightappBrowseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(BdMenuItem item) {
        switch (item.getItemId()) {
        case 33:
        	LightappBrowseActivity.a(activity).reload();
            break;

        case 34:
        	activity.finish();
            break;
        
        // The share model takes the title twice, then the URL, then null; each value is read from
        // the object that LightappBrowseActivity.a returns at the moment of the click.
        case 32:
        	LightAppWrapper.getInstance().callShare(
        			activity, new LightAppShareModel(
        					LightappBrowseActivity.a(activity).getTitle(), 
        					LightappBrowseActivity.a(activity).getTitle(), 
        					LightappBrowseActivity.a(activity).getUrl(), 
        					null));
            break;
            
        default:
            break;
        }
	}

}
