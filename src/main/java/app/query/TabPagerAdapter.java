package app.query;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(b.m.c.c0 fragmentManager, b.o.d lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * c always returns 8, whatever the fragment manager holds.
     */
    @Override
    public int c() {return 8;

    }

    
}
