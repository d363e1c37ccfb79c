/*
 * Runs the search-entry screen: the saved history from Dao appears as chips in flowView, and the
 * presenter is asked for hot keywords, which onLoginSuccess turns into tappable chips in hotView.
 * Tapping a hot chip copies its text into the edit box and puts the cursor at the end. It then
 * stores the keyword in Dao with a random UUID tag, appends a history chip, and opens
 * SearchMainActivity with the keyword under the extra "shuruneirong". The search button sends the
 * trimmed edit-box text to the same screen under the same key. The click handlers use dao, which
 * is created in initData.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.HotSearchBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.City;
import com.torralin.buy.utils.CustonFlowView;
import com.torralin.buy.utils.Dao;

import java.util.List;
import java.util.UUID;

public class EdittextActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    RelativeLayout fans;
    EditText homesEdittext;
    TextView bacsks;


    RelativeLayout resla;
    ImageView imageDel;
    CustonFlowView flowView;
    CustonFlowView hotView;
    /**
     * Created in initData and shared by the clear-history listener and every hot-keyword click
     * handler.
     */
    private Dao dao;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_edittext;
    }

    @Override
    protected void initData() {
        // Fills the view fields through EdittextActivity_ViewBinding, so it must come before any
        // use of flowView, imageDel or fans below.
        ButterKnife.bind(this);
        //热门搜索
        mPresenter.hotSearch();
        //展示历史记录的区域
        dao = new Dao(this);
        // Each stored entry becomes one chip in select's order; an empty result leaves the history
        // area blank.
        List<City> history = dao.select();
        for (int i = 0; i < history.size(); i++) {
            TextView textView = new TextView(this);
            textView.setText(history.get(i).getName());
            textView.setTextSize(12);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setPadding(20, 18, 20, 18);
            textView.setBackgroundResource(R.drawable.shape_text);
            flowView.addView(textView);
        }
        //删除记录
        imageDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the store first and then the chips, so the history area and the stored
                // rows stay matched.
                dao.delAll();
                flowView.removeAllViews();
            }
        });
        fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        bacsks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding whitespace is trimmed; an empty string is still sent, since nothing
                // checks for it.
                String keyword = homesEdittext.getText().toString().trim();
                Intent intent = new Intent(EdittextActivity.this, SearchMainActivity.class);
                intent.putExtra("shuruneirong",keyword);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLoginSuccess(Object baseBean) {
        // Only a HotSearchBean result fills the hot area; any other result object is ignored.
        if (baseBean instanceof HotSearchBean) {
            List<HotSearchBean.DataBean> data = ((HotSearchBean) baseBean).getData();
            for (int i = 0; i < data.size(); i++) {
                // Declared final so the click listener below can read the chip's own text back.
                final TextView textView = new TextView(this);
                textView.setText(data.get(i).getKeyword());
                textView.setTextSize(12);
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setPadding(20, 18, 20, 18);
                textView.setBackgroundResource(R.drawable.shape_text);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String textcontext= textView.getText().toString();
                        homesEdittext.setText(textcontext);

                        // EditText.getText returns an Editable, which is Spannable, so the check
                        // normally passes and the cursor goes to the end of the copied keyword.
                        CharSequence charSequence = homesEdittext.getText();
                        if (charSequence instanceof Spannable) {

                            Spannable spanText = (Spannable) charSequence;
                            Selection.setSelection(spanText, charSequence.length());
                        }
                        //通过UUID生成字符串
                        String tag = UUID.randomUUID().toString();
                        String keyword = homesEdittext.getText().toString();
                        TextView historyView = new TextView(EdittextActivity.this);
                        // The tag is also stored with the keyword through dao.add; tapping the
                        // same hot chip twice stores two entries with different tags and adds two
                        // chips.
                        historyView.setTag(tag);
                        historyView.setText(keyword);
                        historyView.setTextSize(12);
                        historyView.setTextColor(Color.parseColor("#666666"));
                        historyView.setPadding(16, 10, 16, 10);
                        historyView.setBackgroundResource(R.drawable.shape_text);

                        dao.add(keyword,tag);
                        // The chip is appended directly rather than by re-reading Dao, so the
                        // store and the view are updated separately in the same click.
                        flowView.addView(historyView);

                        Intent intent = new Intent(EdittextActivity.this, SearchMainActivity.class);
                        intent.putExtra("shuruneirong",keyword);
                        startActivity(intent);
                    }
                });
                // Hot chips are appended in the order the response lists them.
                hotView.addView(textView);
            }
        }
    }

    /**
     * A failed hot-search request leaves hotView empty, since nothing is shown or retried.
     */
    @Override
    public void onLoginFailure(Throwable e) {

    }
}
