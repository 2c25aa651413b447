/*
 * Base activity that wraps its base context with the application locale before it is attached,
 * offers short toast helpers, and records once it has been destroyed.
 */
package ru.zalvero.ui.activity;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import ru.zalvero.ZalveroApplication;

/**
 * Базовый класс Activity: применяет локаль приложения и запоминает факт уничтожения.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private boolean hasBeenDestroyed;

    public boolean hasBeenDestroyed() {
        return hasBeenDestroyed;
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(@StringRes int res) {
        toast(getString(res));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale has to be applied before super.attachBaseContext, because the activity's
        // resources and configuration come from the context passed there.
        newBase = ZalveroApplication.getLocaleManager().setLocale(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy and never cleared in this class, so hasBeenDestroyed stays
        // true for the rest of this instance's life.
        hasBeenDestroyed = true;
    }
}
