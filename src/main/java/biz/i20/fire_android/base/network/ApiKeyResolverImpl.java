package biz.i20.fire_android.base.network;

import android.content.Context;

import biz.i20.fire_android.R;

/**
 * Resolves api key from resources.
 */
public class ApiKeyResolverImpl implements ApiKeyResolver {

    /**
     * Context to use for resolving api key.
     */
    Context ctx;

    /**
     * Constructor.
     *
     * @param ctx context to use to get api key.
     */
    public ApiKeyResolverImpl(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Returns string from resources.
     * @return api key.
     */
    @Override
    public String getApiKey() {
        // Read from the string resource on every call rather than cached, so the resources of the
        // current configuration apply.
        return ctx.getResources().getString(R.string.api_key);
    }

}
