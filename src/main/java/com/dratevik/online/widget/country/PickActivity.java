/*
 * Shows every country in a recycler list under letter headers, with a side letter bar that scrolls
 * the list to a letter's section and shows that letter in a floating label while it is touched.
 * Tapping a country returns it as JSON in the "country" extra with RESULT_OK and closes the
 * screen. The inner adapter extends PyAdapter, which is given the entity list; this class only
 * inflates and binds the letter and country rows.
 */
package com.dratevik.online.widget.country;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;

import java.util.ArrayList;
import java.util.List;

public class PickActivity extends BaseActivity {
    /**
     * displayedCountries is the list handed to the adapter, and allCountries holds the full set it
     * is copied from.
     */
    public ArrayList<Country> displayedCountries = new ArrayList<>();
    public ArrayList<Country> allCountries = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.please_country, "please_country"));
        RecyclerView rvPick = findViewById(R.id.rv_pick);
        SideBar side = findViewById(R.id.side);
        TextView tvLetter = findViewById(R.id.tv_letter);
        // Clearing first keeps the lists from doubling if initView runs again on the same
        // instance.
        allCountries.clear();
        allCountries.addAll(Country.getAll(this, null));
        displayedCountries.clear();
        displayedCountries.addAll(allCountries);
        CAdapter cAdapter = new CAdapter(displayedCountries);
        rvPick.setAdapter(cAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPick.setLayoutManager(layoutManager);
        rvPick.setAdapter(cAdapter);
        rvPick.addItemDecoration(new RecycleViewDividerHelper(this, LinearLayoutManager.VERTICAL, CommonUtil.dpToPx(1.0F), R.color.color_active_item_decoration));
        // Appends "#" after whatever letters the side bar already holds, since the position given
        // is the current index count.
        side.addIndex("#", side.indexes.size());
        side.setOnLetterChangeListener(new SideBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String s) {
                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText(s);
                // getLetterPosition gives -1 when the adapter has no row for the letter; the list
                // then stays where it is while the label still shows the letter.
                int index = cAdapter.getLetterPosition(s);
                if (index != -1) {
                    //滚动到指定位置
                    layoutManager.scrollToPositionWithOffset(index, 0);
                }
            }

            @Override
            public void onReset() {
                // Hides the floating letter label when the side bar reports a reset.
                tvLetter.setVisibility(View.GONE);
            }
        });
    }

    public class CAdapter extends PyAdapter<RecyclerView.ViewHolder> {

        public CAdapter(List<? extends PyEntity> pyEntityList) {
            super(pyEntityList);
        }

        @Override
        public RecyclerView.ViewHolder createLetterHolder(ViewGroup parent, int layoutRes) {
            return new LetterHolder(getLayoutInflater().inflate(R.layout.item_letter, parent, false));
        }

        @Override
        public void bindLetter(RecyclerView.ViewHolder holder, LetterEntity entity, int position) {
            LetterHolder letterHolder = (LetterHolder) holder;
            // Letters are upper-cased only for display; the entity keeps its stored case.
            letterHolder.letterView.setText(entity.letter.toUpperCase());
        }

        @Override
        public void bindCountry(RecyclerView.ViewHolder holder, PyEntity entity, int position) {
            // Country rows are expected to be the VH built in onCreateHolder, and their entity to
            // be a Country.
            VH countryViewHolder = (VH) holder;
            Country country = (Country) entity;
            countryViewHolder.ivFlag.setImageResource(country.flag);
            countryViewHolder.tvName.setText(country.name);
            // The dial code is shown with a leading plus, so a code of 44 shows as +44.
            countryViewHolder.tvCode.setText("+" + country.code);
            // The listener is set again on each bind, so a recycled row returns the country it now
            // shows rather than an earlier one.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                // The country travels as a JSON string, so the caller must decode it from the
                // "country" extra.
                intent.putExtra("country", country.toJson());
                setResult(RESULT_OK, intent);
                finish();
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int layoutRes) {
            return new VH(getLayoutInflater().inflate(R.layout.item_country_large_padding, parent, false));
        }
    }
}
