/*
 * Tells the Moxy MVP library how to create and attach the one presenter of ActVm.
 * getPresenterFields returns a single field descriptor, which builds the presenter through
 * ActVm.providePresenter and then writes it into ActVm.presenter.
 */
package biz.i20.fire_android.feature.actscreen;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ActVm$$PresentersBinder extends PresenterBinder<biz.i20.fire_android.feature.actscreen.ActVm> {
    @Override
    public List<PresenterField<ActVm>> getPresenterFields() {
        List<PresenterField<ActVm>> presenters =
                new ArrayList<>();

        presenters.add(new presenterBinder());
        return presenters;

    }

    public class presenterBinder extends PresenterField<ActVm> {
        public presenterBinder() {
            // Registers the field under tag "presenter" with LOCAL type and a null id, so the
            // presenter belongs to this view.
            super("presenter", PresenterType.LOCAL, null, ActPresenter.class);
        }

        @Override
        public void bind(ActVm target, MvpPresenter presenter) {
            target.presenter = (ActPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ActVm delegate) {
            return delegate.providePresenter();
        }
    }

}
