/*
 * Template for fragments: getLayoutId picks the layout, onCreateView inflates and binds it, and
 * the fragment stays on the event bus from onCreate to onDestroy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Base of the fragments. Binding and registration happen in onCreateView and onCreate, because the
 * subclasses override onViewCreated without calling super.
 */
public class BaseFragment extends Fragment {

    public int getLayoutId() {
        return 0;
    }

    public Context getHostContext() {
        // This is getActivity, so it is null before attach and after detach.
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the fragment, not just its view, so a fragment whose
        // view was destroyed on the back stack still receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
