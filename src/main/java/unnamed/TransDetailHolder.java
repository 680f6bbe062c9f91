/*
 * Carries the transaction detail fragment for use as a PersonalController callback.
 */
package unnamed;

import com.baidu.personal.controller.PersonalController;
import com.baidu.personal.ui.TransDetailFragment;

public class TransDetailHolder implements PersonalController.Callback {
    public TransDetailHolder(TransDetailFragment fragment) {
        this.fragment = fragment;
    }

    final TransDetailFragment fragment;
}
