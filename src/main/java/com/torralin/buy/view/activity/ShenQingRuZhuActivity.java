/*
 * Shop application form (入驻申请). Without extras it applies for a new shop; with "idss" (a firm
 * id, from MyHouseAdapter) it loads that firm and resubmits it. Saving sends the fields by position
 * (newFirm, or updateNewFirm with the firm id 14th), then uploads the pictures under that firm
 * (firm/uploadFirmPictures with pic_type doorHeader / scene / otherData / idCardFront /
 * idCardBack / license), and the submit button then commits the firm for review.
 * The views are filled by the committed ShenQingRuZhuActivity_ViewBinding.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.CommitFirmBean;
import com.torralin.buy.model.bean.DeletePictureBean;
import com.torralin.buy.model.bean.GetCategoryBean;
import com.torralin.buy.model.bean.GetFirmInfoBean;
import com.torralin.buy.model.bean.GetFirmPicturesBean;
import com.torralin.buy.model.bean.NewCunBean;
import com.torralin.buy.model.bean.UpdateNewFirmBean;
import com.torralin.buy.model.bean.UploadPictureBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.CameraSurfaceView;
import com.torralin.buy.utils.CameraTopRectView;
import com.torralin.buy.utils.CityInfoBean;
import com.torralin.buy.view.adapter.ShenQingsAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShenQingRuZhuActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    /** Shop pictures picked in ShoppImgActivity; uploaded as otherData with the next save. */
    public static List<MultipartBody.Part> dianpus = new ArrayList<>();

    /**
     * Server picture paths are stored in scenes with this prefix; its length is cut off again to
     * get the server path back for a delete.
     */
    private static final String BASE_URL = "https://www.shop.example/api";
    /**
     * Picker codes 101 to 105 tell onActivityResult which picture slot to fill; CITY and ZHIHANG
     * are the city and bank-branch pickers.
     */
    private static final int PICK_DOOR = 101, PICK_SCENE = 102, PICK_ID_FRONT = 103, PICK_ID_BACK = 104,
            PICK_LICENSE = 105, CITY = 50, ZHIHANG = 60;

    RelativeLayout ruzhuBack;
    TextView baocun;
    RecyclerView shenqingRecy;
    TextView m;
    Button ruzhuweiBtn;
    Button ruzhuBtn;
    EditText ruzhuName;
    EditText ruzhuShen;
    EditText ruzhuPhone;
    EditText ruzhuDianPu;
    EditText ruzhuAddress;
    TextView tishi;
    ImageView shoppType;
    RelativeLayout shoppLeibie;
    TextView leixing;
    ImageView shangchuanImg;
    TextView jingyingDate;
    EditText shuruJianJie;
    TextView shenqingCity;
    EditText guanjianzi;
    ImageView addjia;
    RelativeLayout shangchuanRela;
    RelativeLayout cityRela;
    RelativeLayout shenfenzhengImg;
    TextView jieshao;
    TextView shangchuan;
    TextView shenfenzhengStart;
    TextView shenfenzhengEnd;
    RelativeLayout shenfenzhengStartRela;
    RelativeLayout shenfenzhengEndRela;
    EditText shenqingEmail;
    TextView kaihuName;
    RelativeLayout yhmcRela;
    EditText kaihuPhone;
    EditText kaihuhaoName;
    RelativeLayout zhLeibie;
    EditText kfTele;
    EditText yyhao;
    RelativeLayout yyTypeRela;
    RelativeLayout shTypeRela;
    TextView zhType;
    TextView yyType;
    TextView shType;
    View vi;
    TextView ruzhuxieyiLinear;
    CheckBox xieyiYueCheck;
    TextView tishibohui;
    RelativeLayout tishiRela;
    EditText zhizhaoShoppName;
    ImageView shenqingSao;
    ImageView saomiaoMessage;
    CameraSurfaceView cameraSurfaceView;
    CameraTopRectView rectOnCamera;
    ImageView saomiaoMessages;

    private String userId;
    private String firmId;
    /**
     * These default to "", so the form sends empty strings when no city or branch was chosen or no
     * location was stored.
     */
    private String cityId = "";
    private String bankCode = "";
    /**
     * Read from the "jingwei" preferences in initData, and overwritten by the firm's own
     * coordinates when an existing firm is loaded.
     */
    private String lon = "";
    private String lat = "";
    /** Local paths of the pictures picked here (null = none picked). */
    private String door, idFront, idBack, license;
    /** Shop pictures shown in shenqingRecy: server URLs (already uploaded) or local paths. */
    private final List<String> scenes = new ArrayList<>();
    /**
     * Shows scenes; its delete callback also edits scenes.
     */
    private ShenQingsAdapter sceneAdapter;
    /**
     * True when the submit button started the save, false for the save button; uploaded() reads it
     * after the asynchronous answers.
     */
    private boolean commit;
    /**
     * Number of upload requests still waiting for an answer; when it falls to 0 the save finishes.
     */
    private int uploading;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_shen_qing_ru_zhu;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        // The camera preview and its frame start hidden.
        cameraSurfaceView.setVisibility(View.GONE);
        rectOnCamera.setVisibility(View.GONE);
        sceneAdapter = new ShenQingsAdapter(this, scenes);
        sceneAdapter.setSetOnItemClicks(new ShenQingsAdapter.SetOnItemClicks() {
            @Override
            public void setClick(int isint, int position) {
                // Removes the tapped entry. An entry starting with "http" came from the server, so
                // it is also deleted there by the resource id of its path without BASE_URL; a
                // local path is just dropped.
                String s = scenes.remove(position);
                if (s.startsWith("http")) {
                    // "http" entries come only from the picture load, which runs only with a firm
                    // id, so firmId is set here.
                    mPresenter.deleFirmPicture(firmId, resId(s.substring(BASE_URL.length())));
                }
                sceneAdapter.notifyDataSetChanged();
            }
        });
        shenqingRecy.setLayoutManager(new GridLayoutManager(this, 3));
        shenqingRecy.setAdapter(sceneAdapter);
        xieyiYueCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The agreement checkbox swaps the real submit button with a placeholder that only
                // shows a toast.
                ruzhuBtn.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                ruzhuweiBtn.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        // Set directly because setChecked(false) on an unchecked box does not call the listener.
        ruzhuBtn.setVisibility(View.GONE);
        ruzhuweiBtn.setVisibility(View.VISIBLE);
        xieyiYueCheck.setChecked(false);
    }

    @Override
    protected void initData() {
        // An empty id is sent when no user is stored.
        userId = getSharedPreferences("denglu", MODE_PRIVATE).getString("id", "");
        SharedPreferences jingwei = getSharedPreferences("jingwei", MODE_PRIVATE);
        lon = jingwei.getString("jingdu", "");
        lat = jingwei.getString("weidu", "");
        firmId = getIntent().getStringExtra("idss");
        // With a firm id the form edits that firm: its info and pictures load in parallel and fill
        // the form as they answer.
        if (firmId != null) {
            mPresenter.getFirmInfo(firmId, userId);
            mPresenter.getFirmPictures(firmId);
        }
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        };
        // All these views share one listener, and onClicked tells them apart by identity.
        for (View v : new View[]{ruzhuBack, baocun, ruzhuBtn, ruzhuweiBtn, shoppLeibie, jingyingDate, cityRela,
                shangchuanRela, addjia, saomiaoMessage, saomiaoMessages, shenqingSao, shenfenzhengStartRela,
                shenfenzhengEndRela, yhmcRela, zhLeibie, yyTypeRela, shTypeRela, ruzhuxieyiLinear}) {
            v.setOnClickListener(click);
        }
    }

    private void onClicked(View v) {
        if (v == ruzhuBack) {
            finish();
        } else if (v == baocun || v == ruzhuBtn) {
            // Set before save(); after all answers it decides whether the firm is committed for
            // review or the screen just closes.
            commit = v == ruzhuBtn;
            save();
        } else if (v == ruzhuweiBtn) {
            Toast.makeText(this, "请先阅读并同意入驻协议", Toast.LENGTH_SHORT).show();
        } else if (v == shoppLeibie) {
            mPresenter.getCategory();
        } else if (v == jingyingDate) {
            // Business hours need two picks, opening then closing, with only hour and minute
            // columns. Picking 09:00 then 18:00 sets "09:00-18:00".
            pickTime(new boolean[]{false, false, false, true, true, false}, "HH:mm", new Picked() {
                @Override
                public void picked(final String open) {
                    pickTime(new boolean[]{false, false, false, true, true, false}, "HH:mm", new Picked() {
                        @Override
                        public void picked(String close) {
                            jingyingDate.setText(open + "-" + close);
                        }
                    });
                }
            });
        } else if (v == shenfenzhengStartRela || v == shenfenzhengEndRela) {
            // Both ID-card validity dates use one date picker with year, month and day columns;
            // the tapped row chooses which text receives the date.
            final TextView target = v == shenfenzhengStartRela ? shenfenzhengStart : shenfenzhengEnd;
            pickTime(new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new Picked() {
                @Override
                public void picked(String s) {
                    target.setText(s);
                }
            });
        } else if (v == cityRela) {
            // The answer arrives in onActivityResult under CITY with a "cityinfo" extra.
            startActivityForResult(new Intent(this, CityListSelectActivity.class), CITY);
        } else if (v == yhmcRela) {
            startActivityForResult(new Intent(this, ZhiHangNameActivity.class), ZHIHANG);
        } else if (v == zhLeibie) {
            // Fixed option lists; the picked text is written into the label and later sent as is.
            pickOption(new String[]{"对公账户", "对私账户"}, zhType);
        } else if (v == yyTypeRela) {
            pickOption(new String[]{"营业执照", "多证合一营业执照"}, yyType);
        } else if (v == shTypeRela) {
            pickOption(new String[]{"个体工商户", "企业"}, shType);
        } else if (v == ruzhuxieyiLinear) {
            startActivity(new Intent(this, YinSiXieYiActivity.class).putExtra("types", "4"));
        } else if (v == shangchuanRela) {
            // The door photo, the ID sides and the license take one picture each; shop pictures
            // take up to three per pick.
            pick(1, PICK_DOOR);
        } else if (v == addjia) {
            pick(3, PICK_SCENE);
        } else if (v == saomiaoMessage) {
            pick(1, PICK_ID_FRONT);
        } else if (v == saomiaoMessages) {
            pick(1, PICK_ID_BACK);
        } else if (v == shenqingSao) {
            pick(1, PICK_LICENSE);
        }
    }

    /** Checks the required fields, then sends the form (newFirm, or updateNewFirm for "idss"). */
    private void save() {
        // Pairs of a field and the label used in its message. The loop steps by two and reports
        // the first empty field; for example, an empty phone gives "请填写手机号".
        Object[] need = {ruzhuName, "负责人姓名", ruzhuShen, "身份证号", ruzhuPhone, "手机号", ruzhuDianPu, "店铺名称",
                shenqingCity, "所在城市", ruzhuAddress, "详细地址", jingyingDate, "营业时间", kaihuName, "开户银行",
                kaihuPhone, "银行账号", kaihuhaoName, "开户名称"};
        for (int i = 0; i < need.length; i += 2) {
            if (TextUtils.isEmpty(((TextView) need[i]).getText().toString().trim())) {
                Toast.makeText(this, "请填写" + need[i + 1], Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // A new firm needs a door photo; an existing firm may keep the one on the server.
        if (firmId == null && door == null) {
            Toast.makeText(this, "请上传门头照", Toast.LENGTH_SHORT).show();
            return;
        }
        if (firmId == null) {
            // Arguments go by position, and lon, lat, cityId and bankCode come from fields, not
            // views. The answer, a NewCunBean, carries the new firm id.
            mPresenter.newFirm(userId, t(ruzhuName), t(ruzhuShen), t(ruzhuPhone), t(ruzhuDianPu), t(shenqingCity),
                    lon, lat, cityId, t(shuruJianJie), t(jingyingDate), t(guanjianzi), t(ruzhuAddress),
                    bankCode, t(kaihuName), t(kaihuPhone), t(kaihuhaoName), t(zhType), t(shType), t(yyType),
                    t(shenfenzhengEnd), t(shenqingEmail), t(kfTele), t(yyhao), t(zhizhaoShoppName));
        } else {
            // The same list with the firm id added; on success upload() runs with the firm id
            // already known.
            mPresenter.updateNewFirm(userId, t(ruzhuName), t(ruzhuShen), t(ruzhuPhone), t(ruzhuDianPu), t(shenqingCity),
                    lon, lat, cityId, t(shuruJianJie), t(jingyingDate), t(guanjianzi), t(ruzhuAddress), firmId,
                    bankCode, t(kaihuName), t(kaihuPhone), t(kaihuhaoName), t(zhType), t(shType), t(yyType),
                    t(shenfenzhengEnd), t(shenqingEmail), t(kfTele), t(yyhao), t(zhizhaoShoppName));
        }
    }

    /** Uploads what was picked under firmId; when every upload has answered, finishes the save. */
    private void upload() {
        // Reset here, then counted up once for each request sent below.
        uploading = 0;
        List<MultipartBody.Part> sceneParts = new ArrayList<>();
        for (String s : scenes) {
            // Only local paths are uploaded; entries starting with "http" are already on the
            // server.
            if (!s.startsWith("http")) {
                sceneParts.add(part(s));
            }
        }
        String[] types = {"doorHeader", "idCardFront", "idCardBack", "license"};
        String[] paths = {door, idFront, idBack, license};
        // Each single picture goes in its own request under its pic_type, while all new scene
        // pictures share one request.
        for (int i = 0; i < types.length; i++) {
            if (paths[i] != null) {
                uploading++;
                mPresenter.uploadsFirm(firmId, types[i], part(paths[i]));
            }
        }
        if (!sceneParts.isEmpty()) {
            uploading++;
            mPresenter.uploadFirm(firmId, "scene", sceneParts);
        }
        if (!dianpus.isEmpty()) {
            uploading++;
            // A copy is sent because dianpus is cleared on the next line.
            mPresenter.uploadFirm(firmId, "otherData", new ArrayList<>(dianpus));
            dianpus.clear();
        }
        // Cleared so a later save does not upload the same files again. Example: a new door photo,
        // two new scene pictures and some shop pictures give uploading = 3, and the third answer
        // finishes the save.
        door = idFront = idBack = license = null;
        // With nothing to upload, the save finishes at once.
        if (uploading == 0) {
            uploaded();
        }
    }

    private void uploaded() {
        // The submit path waits for the CommitFirmBean answer before closing.
        if (commit) {
            mPresenter.commitFirm(firmId);
        } else {
            Toast.makeText(this, "已保存", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onLoginSuccess(Object object) {
        if (object instanceof NewCunBean) {
            NewCunBean bean = (NewCunBean) object;
            if (bean.getRtnCode() == 0) {
                // The new firm id is stored before upload(), which sends every picture under it; a
                // second save then goes through updateNewFirm.
                firmId = bean.getData();
                upload();
            } else {
                Toast.makeText(this, "" + bean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof UpdateNewFirmBean) {
            UpdateNewFirmBean bean = (UpdateNewFirmBean) object;
            if (bean.getRtnCode() == 0) {
                upload();
            } else {
                Toast.makeText(this, "" + bean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof UploadPictureBean) {
            // Every upload answer counts down, whatever its rtnCode; the last one finishes the
            // save.
            if (--uploading == 0) {
                uploaded();
            }
        } else if (object instanceof CommitFirmBean) {
            CommitFirmBean bean = (CommitFirmBean) object;
            if (bean.getRtnCode() == 0) {
                Toast.makeText(this, "提交成功，请等待审核", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "" + bean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof GetCategoryBean) {
            // Categories are offered by name only; the picked name is written into leixing, and no
            // id is kept.
            List<GetCategoryBean.DataBean> data = ((GetCategoryBean) object).getData();
            if (data != null && !data.isEmpty()) {
                String[] names = new String[data.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = data.get(i).getCategoryName();
                }
                pickOption(names, leixing);
            }
        } else if (object instanceof GetFirmInfoBean) {
            GetFirmInfoBean bean = (GetFirmInfoBean) object;
            if (bean.getRtnCode() == 0 && bean.getData() != null) {
                GetFirmInfoBean.DataBean data = bean.getData();
                ruzhuDianPu.setText(data.getFullName());
                ruzhuPhone.setText(data.getPhoneNumber());
                shenqingCity.setText(data.getAddress());
                shuruJianJie.setText(data.getIntroduction());
                jingyingDate.setText(data.getBusinessHours());
                // Concatenation turns the coordinates into the strings the form sends.
                lon = "" + data.getLongitude();
                lat = "" + data.getLatitude();
            }
        } else if (object instanceof GetFirmPicturesBean) {
            GetFirmPicturesBean bean = (GetFirmPicturesBean) object;
            if (bean.getRtnCode() == 0 && bean.getData() != null) {
                GetFirmPicturesBean.DataBean data = bean.getData();
                if (data.getDoorHeader() != null) {
                    Glide.with(this).load(BASE_URL + data.getDoorHeader()).into(shangchuanImg);
                }
                if (data.getScene() != null) {
                    for (String s : data.getScene()) {
                        // Server paths get the prefix, which makes them start with "http" and
                        // marks them as already uploaded.
                        scenes.add(BASE_URL + s);
                    }
                    sceneAdapter.notifyDataSetChanged();
                }
            }
        } else if (object instanceof DeletePictureBean) {
            ((DeletePictureBean) object).getRtnCode();
        }
    }

    @Override
    public void onLoginFailure(Throwable tr) {
        Toast.makeText(this, "网络异常，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch picker's answer is read when its result code is 1, which differs from
        // RESULT_OK (-1), so this check must come before the early return. The name and code come
        // from the "zhihang" preferences, not from data.
        if (requestCode == ZHIHANG && resultCode == 0x01) {
            SharedPreferences zhihang = getSharedPreferences("zhihang", MODE_PRIVATE);
            kaihuName.setText(zhihang.getString("zhihangName", ""));
            bankCode = zhihang.getString("zhihangCode", "");
        }
        // Every other answer needs RESULT_OK and an intent.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CITY) {
            Bundle extras = data.getExtras();
            CityInfoBean city = extras == null ? null : (CityInfoBean) extras.getParcelable("cityinfo");
            if (city != null) {
                // The city id is sent with the form; the visible text is the city name.
                cityId = city.getId();
                shenqingCity.setText(city.getName());
            }
            return;
        }
        List<MediaEntity> result = Phoenix.result(data);
        if (result == null || result.isEmpty()) {
            return;
        }
        // The first entry suits the single-picture slots; the scene branch uses every entry.
        String path = result.get(0).getLocalPath();
        if (requestCode == PICK_SCENE) {
            // Each new scene picture is added as a local path, so upload() will send it.
            for (MediaEntity e : result) {
                scenes.add(e.getLocalPath());
            }
            sceneAdapter.notifyDataSetChanged();
        } else if (requestCode == PICK_DOOR) {
            // Picking again replaces the path, and the preview shows the local file right away.
            door = path;
            Glide.with(this).load(path).into(shangchuanImg);
        } else if (requestCode == PICK_ID_FRONT) {
            idFront = path;
            Glide.with(this).load(path).into(saomiaoMessage);
        } else if (requestCode == PICK_ID_BACK) {
            idBack = path;
            Glide.with(this).load(path).into(saomiaoMessages);
        } else if (requestCode == PICK_LICENSE) {
            license = path;
            Glide.with(this).load(path).into(shenqingSao);
        }
    }

    /**
     * Receives the formatted text of a picker choice.
     */
    private interface Picked {
        void picked(String s);
    }

    /**
     * The six flags choose the year, month, day, hour, minute and second columns; the chosen date
     * is formatted with the pattern in the default locale.
     */
    private void pickTime(boolean[] type, final String pattern, final Picked picked) {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                picked.picked(new SimpleDateFormat(pattern).format(date));
            }
        }).setType(type).build().show();
    }

    /**
     * Shows a wheel of the given strings and writes the picked one into target.
     */
    private void pickOption(String[] options, final TextView target) {
        OptionPicker picker = new OptionPicker(this, options);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(String option) {
                target.setText(option);
            }
        });
        picker.show();
    }

    /**
     * Opens the picker for up to max images, camera allowed and compressed; requestCode brings the
     * answer back to the matching slot.
     */
    private void pick(int max, int requestCode) {
        Phoenix.with()
                .theme(PhoenixOption.THEME_RED)
                .fileType(MimeType.ofImage())
                .maxPickNumber(max)
                .minPickNumber(0)
                .enableCamera(true)
                .enableCompress(true)
                .start(this, PhoenixOption.TYPE_PICK_MEDIA, requestCode);
    }

    /**
     * Text of a view without surrounding spaces, as it is sent in the form.
     */
    private static String t(TextView v) {
        return v.getText().toString().trim();
    }

    /**
     * Package-visible and static so that GengHuanTuActivity builds its uploads the same way: one
     * file part under the form name "file" with the file's own name.
     */
    static MultipartBody.Part part(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    /** Resource id inside a server picture path, cut the way ShoppImgActivity cuts it. */
    static String resId(String path) {
        // Paths of 35 or more characters give the 18 characters at index 17 to 34; shorter paths
        // come back whole. For a 40-character path, the first 17 and the last 5 characters are
        // cut.
        return path.length() >= 35 ? path.substring(17, 35) : path;
    }
}
