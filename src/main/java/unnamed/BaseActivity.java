/*
 * Template for screens: subclasses override getLayoutId and initView, and onCreate runs the set-up
 * in a fixed order.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds its views, and keeps the screen on the event bus from
 * create to destroy, so screens in the back stack still get the events that later screens post.
 */
public class BaseActivity extends AppCompatActivity {

    public int getLayoutId() {
        return 0;
    }

    public void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId runs before setContentView, so a screen can apply its locale there
        setContentView(getLayoutId());
        // Binding comes after setContentView because it looks up views in the inflated layout, and
        // before initView so that subclasses see the bound fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
