/*
 * Supplies the MVP library with the single presenter field of BroadcastOnlineVm. The field is
 * registered as a LOCAL presenter named "presenter" with no tag, so each fragment instance gets
 * its own presenter. The presenter is built by the fragment's providePresenter and written back
 * into its public field.
 */
package biz.i20.fire_android.feature.broadcast.online;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class BroadcastOnlineVm$$PresentersBinder extends PresenterBinder<BroadcastOnlineVm> {

    public class presenterBinder extends PresenterField<BroadcastOnlineVm> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, BroadcastOnlinePresenter.class);
        }

        @Override
        public void bind(BroadcastOnlineVm target, MvpPresenter presenter) {
            // The cast requires providePresenter to return a BroadcastOnlinePresenter, and the
            // target field must stay non-private so it can be assigned here.
            target.presenter = (BroadcastOnlinePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BroadcastOnlineVm target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<BroadcastOnlineVm>> getPresenterFields() {
        // Capacity 1 matches the one presenter field registered below.
        ArrayList<PresenterField<BroadcastOnlineVm>> presenters = new ArrayList<PresenterField<BroadcastOnlineVm>>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }
}
