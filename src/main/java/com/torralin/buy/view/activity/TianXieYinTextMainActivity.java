/*
 * Collects bank card details before identity verification. The bank name comes from a picker
 * filled from the BankList.json asset, and the card number can be typed or filled in from a card
 * scan result. Submitting checks the fields, then asks the presenter to send an SMS code to the
 * logged-in user's phone, which is read from SharedPreferences. The presenter replies through
 * onLoginSuccess. A sent code opens ShenFenRenZhengMainActivity with the cleaned card data. An
 * agreement result shows the privacy dialog.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.OptionPicker;
import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.GetAgreementBean;
import com.torralin.buy.model.bean.SendBean;
import com.torralin.buy.model.bean.YinHangBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.CardInputEditText;
import com.torralin.buy.utils.MarqueTextView;
import com.torralin.buy.utils.PrivacyDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TianXieYinTextMainActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.tianxieBack)
    RelativeLayout tianxieBack;
    @BindView(R.id.yinhangType)
    TextView yinhangType;
    @BindView(R.id.yinhangTele)
    EditText yinhangTele;
    @BindView(R.id.yitianxieTextBtn)
    Button yitianxieTextBtn;
    @BindView(R.id.yinhangkaName)
    EditText yinhangkaName;
    @BindView(R.id.yinhangTypeRela)
    RelativeLayout yinhangTypeRela;
    @BindView(R.id.yinhangkahao)
    CardInputEditText yinhangkahao;
    @BindView(R.id.yinsiLinear)
    LinearLayout yinsiLinear;
    /**
     * strings holds the bank names built on each picker open and passed to OptionPicker; it is
     * rebuilt on every click.
     */
    private List<YinHangBean> list;
    private String[] strings;
    private OptionPicker picker;
    /**
     * id and teles come from the "denglu" preferences in initData, default to an empty string, and
     * are later used as the user id extra and the SMS target.
     */
    private String id;
    private String teles;

    @Override
    protected void initView() {

        //银行类型点击事件
        yinhangTypeRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The asset is read and parsed again on every tap, so edits to BankList.json
                    // show up without any cache to clear.
                    AssetManager am = getAssets();
                    String fileName = "BankList.json";
                    InputStreamReader isr = new InputStreamReader(am.open(fileName), StandardCharsets.UTF_8);
                    BufferedReader br = new BufferedReader(isr);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    // readLine drops line breaks, so the whole file is joined into one string
                    // before JSON parsing.
                    while ((line = br.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    String FileInfor = stringBuilder.toString();
                    br.close();
                    isr.close();
                    // The asset must be a JSON array of objects that each have a "name" string; a
                    // missing key or bad JSON throws JSONException and no picker is shown.
                    JSONArray personArray = new JSONArray(FileInfor);
                    List<String> nameList = new ArrayList<String>();
                    for (int i = 0; i < personArray.length(); i++) {
                        JSONObject jsonObject = personArray.getJSONObject(i);
                        // Each name goes through a one-entry map, so exactly one value per array
                        // element is added and nameList keeps the file order.
                        Map<String, String> map1 = new HashMap<>();
                        String name = jsonObject.getString("name");
                        map1.put("names", name);
                        Set<Map.Entry<String, String>> entries = map1.entrySet();

                        for (Map.Entry<String, String> next : entries) {
                            String value = next.getValue();
                            nameList.add(value);


                        }
                    }
                    Log.e("nameList", nameList.toString());

                    strings = new String[nameList.size()];
                    for (int i = 0; i < nameList.size(); i++) {
                        strings[i] = nameList.get(i);
                    }

                    // The picker's option order follows strings, which follows the file order, and
                    // the chosen text is written into yinhangType.
                    picker = new OptionPicker(TianXieYinTextMainActivity.this, strings);
                    picker.setCancelTextColor(Color.parseColor("#666666"));
                    picker.setSubmitTextColor(Color.parseColor("#666666"));
                    picker.setTextColor(Color.parseColor("#333333"));
                    picker.setTextSize(13);
                    //弹出选择框，获得结果
                    picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                        @Override
                        public void onOptionPicked(String option) {
                            yinhangType.setText(option);
                        }
                    });
                    picker.show();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

        //扫描银行卡，卡号填入输入框
        findViewById(R.id.saomiaoKa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 must match the check in onActivityResult, or the scanned number
                // is ignored.
                startActivityForResult(new Intent(TianXieYinTextMainActivity.this, CardIOTestActivity.class), 1);
            }
        });

        //隐私协议的点击事件
        yinsiLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TianXieYinTextMainActivity.this, YinSiXieYiActivity.class);
                // The extra "types" = "5" is passed to YinSiXieYiActivity to select what it shows.
                intent.putExtra("types", "5");
                startActivity(intent);
            }
        });


    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        //获取用户id和手机号
        SharedPreferences sharedPreferences = getSharedPreferences("denglu", MODE_PRIVATE);
        id = sharedPreferences.getString("id", "");
        teles = sharedPreferences.getString("tele", "");

        //点击返回按钮
        tianxieBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        yitianxieTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String types = yinhangType.getText().toString();
                String kahaos = yinhangkahao.getText().toString();
                // This local teles is the phone typed on this screen and shadows the field; it is
                // only checked for emptiness, while the SMS goes to the stored login phone.
                String teles = yinhangTele.getText().toString();
                // All three of bank type, card number and phone must be non-empty; the name field
                // is not checked here.
                if (!TextUtils.isEmpty(types) && !TextUtils.isEmpty(kahaos) && !TextUtils.isEmpty(teles)) {
                    // The length is taken after trim but before inner spaces are removed, so 16
                    // digits with three separating spaces (19 characters) passes, while 18
                    // characters fails with a toast.
                    int length = yinhangkahao.getText().toString().trim().length();
                    if (length < 19) {
                        Toast.makeText(TianXieYinTextMainActivity.this, "输入银行卡号不合法", Toast.LENGTH_SHORT).show();
                    } else {
                        //验证码发送到登录用户的手机号
                        mPresenter.sendSms(TianXieYinTextMainActivity.this.teles);
                    }
                } else {
                    Toast.makeText(TianXieYinTextMainActivity.this, "填写信息不完整", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_tian_xie_yin_text_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs request code 1 and the scan result extra; cancelling the scanner returns no data
        // and leaves the field unchanged.
        if (requestCode == 1 && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard card = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            yinhangkahao.setText(card.cardNumber);
        }
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    public void onLoginSuccess(Object o) {
        // Two presenter results arrive here: SendBean from sendSms and GetAgreementBean for the
        // privacy text; anything else is ignored.
        if (o instanceof SendBean) {
            SendBean sendBean = (SendBean) o;
            // Only rtnCode 0 moves to the next screen; any other code just shows the server
            // message.
            if (sendBean.getRtnCode() == 0) {

                Toast.makeText(TianXieYinTextMainActivity.this, "" + sendBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                //将数据的字符进行删除
                String names = yinhangkaName.getText().toString().trim();
                String yinhangkahaos = yinhangkahao.getText().toString().trim();
                // The pattern matches whitespace runs, so replaceAll removes every space, tab and
                // line break: "1234 5678 9012" becomes "123456789012".
                Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
                Matcher matcher = pattern.matcher(yinhangkahaos);
                String result = matcher.replaceAll("");

                String types = yinhangType.getText().toString().trim();

                String teles = yinhangTele.getText().toString().trim();
                // The next screen gets the cleaned card number, stored user id, cardholder name,
                // bank type and the phone typed here.
                Intent intent = new Intent(TianXieYinTextMainActivity.this, ShenFenRenZhengMainActivity.class);
                intent.putExtra("kahaos", result);
                intent.putExtra("ids", id);
                intent.putExtra("names", names);
                intent.putExtra("types", types);
                intent.putExtra("shouji", teles);
                startActivity(intent);
                // Finishing removes this form from the back stack, so going back from the next
                // screen skips it.
                finish();
            } else {
                Toast.makeText(TianXieYinTextMainActivity.this, "" + sendBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (o instanceof GetAgreementBean) {
            GetAgreementBean getAgreementBean = (GetAgreementBean) o;
            // The dialog is built only on rtnCode 0; other codes are ignored.
            if (getAgreementBean.getRtnCode() == 0) {
                final PrivacyDialog dialog = new PrivacyDialog(TianXieYinTextMainActivity.this);
                final MarqueTextView tv_tips = dialog.findViewById(R.id.tv_privacy_tips);
                final TextView tv_note = dialog.findViewById(R.id.tv_note);
                final TextView cancel = dialog.findViewById(R.id.btn_exit);
                final TextView accept = dialog.findViewById(R.id.btn_enter);
                dialog.show();
                String tips = getResources().getString(R.string.privacy_tips);
                String key1 = getResources().getString(R.string.privacy_tips_key1);
                String key2 = getResources().getString(R.string.privacy_tips_key2);
                int index1 = tips.indexOf(key1);
                int index2 = tips.indexOf(key2);
                //超链接点击状态背景色
                tv_tips.setHighlightColor(Color.TRANSPARENT);
                //超链接跳转必须设置
                tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
                //设置弹窗标题
                tv_note.setText("隐私协议");
                // The agreement comes as HTML; with LinkMovementMethod set above, its links can be
                // tapped inside the text.
                tv_tips.setText(Html.fromHtml(getAgreementBean.getData()));
                Display display = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
                // Sets the dialog width to 80% of the display, for example 1080 px becomes 864 px;
                // the height keeps its default.
                params.width = (int) (display.getWidth() * 0.8);   //宽度设置为屏幕的0.8
                dialog.getWindow().setAttributes(params);     //设置生效
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Accepting only closes the dialog, the same as cancel; nothing is stored.
                accept.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }
}
