/*
 * The app-wide bindings the staff detail sheet's Hilt base reads through the fragment component:
 * holder.provider gives the one StaffDetailPresenter of the process.
 */
package components;

import javax.inject.Provider;

import staffdetail.StaffDetailPresenter;

public interface SingletonComponent {
    PresenterHolder holder = new PresenterHolder();

    final class PresenterHolder {
        private StaffDetailPresenter presenter;

        public final Provider<StaffDetailPresenter> provider = () -> {
            synchronized (this) {
                if (presenter == null) {
                    presenter = new StaffDetailPresenter();
                }
                return presenter;
            }
        };
    }
}
