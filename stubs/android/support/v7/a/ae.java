// Stand-in for the app-compat activity base (shortened name ae) that the screens extend:
// hands on to the support-v4 FragmentActivity and the framework action bar.
package android.support.v7.a;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.Toolbar;

public class ae extends FragmentActivity {

    /** setSupportActionBar */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar */
    public Bar f() {
        return new Bar(getActionBar());
    }

    /** getSupportFragmentManager */
    public FragmentManager e() {
        return getSupportFragmentManager();
    }

    public static class Bar {
        private final android.app.ActionBar bar;

        Bar(android.app.ActionBar bar) {
            this.bar = bar;
        }

        /** setDisplayHomeAsUpEnabled */
        public void a(boolean value) {
            if (bar != null) bar.setDisplayHomeAsUpEnabled(value);
        }

        /** setDisplayShowTitleEnabled */
        public void b(boolean value) {
            if (bar != null) bar.setDisplayShowTitleEnabled(value);
        }
    }
}
