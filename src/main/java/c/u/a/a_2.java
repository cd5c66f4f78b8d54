package c.u.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the pages shown by a pager.
 */
public abstract class a_2 {

    public a_2() {
        new DataSetObservable();
    }

    public abstract int a();

    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract boolean a(View view, Object object);

    /**
     * Returns null unless overridden, so by default no pager state is saved.
     */
    public Parcelable b() {
        return null;
    }

    public void a(Parcelable state, ClassLoader loader) {
    }

    /**
     * This and the other ViewGroup forms forward to the deprecated View forms, so a subclass that
     * overrides only the older View form is still called.
     */
    public void a(ViewGroup container) {
        a((View) container);
    }

    @Deprecated
    public void a(View container) {
    }

    public void b(ViewGroup container, int position, Object object) {
        a((View) container, position, object);
    }

    @Deprecated
    public void a(View container, int position, Object object) {
    }

    public void b(ViewGroup container) {
        b((View) container);
    }

    @Deprecated
    public void b(View container) {
    }

    public void a(DataSetObserver observer) {
        synchronized (this) {

        }
    }

    public int a(Object object) {
        return -1;
    }

    public float a(int position) {
        return 1.f;
    }
}
