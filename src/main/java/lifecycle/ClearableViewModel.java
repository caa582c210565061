/*
 * View model holding a sparse array of observers, with a shared factory; its a override ends in an
 * exception when entries remain and otherwise sets the array's size to 0.
 */
package lifecycle;

import androidx.activity.e_2;
import androidx.fragment.app.n0_2;
import androidx.lifecycle.k0_2;

import collection.SparseValueArray;

public final class ClearableViewModel extends k0_2
{
    public static final n0_2 FACTORY = new n0_2(1);
    
    public final SparseValueArray observers = new SparseValueArray();
    @Override
    public final void a()
    {
        int size = observers.size;
        if (size > 0)
        {
            // a stored entry ends in an exception here
            e_2.y(observers.values[0]);
            throw null;
        }
        // This point is reached only when size is 0 or less, so the loop clears no slots before
        // size is set to 0.
        Object[] values = observers.values;
        for (int i = 0; i < size; i++)
        {
            values[i] = null;
        }
        observers.size = 0;
    }
}
