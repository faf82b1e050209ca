/*
 * Lets the user pick who a school notice goes to, either the whole school or any set of classes,
 * and returns the chosen ids to the calling screen. Two grids share the activity's lists:
 * AllGrideAdapter shows every option from classList and ChoosedGrideAdapter shows chips from
 * choosedClassList. Each adapter keeps the very list object passed to setData, so clicks in either
 * adapter edit the activity's state directly. initView seeds both lists with the whole-school
 * entry at index 0, then a POST request appends the server's classes behind it. Picking the
 * whole-school entry clears every class, picking a class clears the whole-school entry, and the
 * right title button returns the chosen ids.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.bean.ClassListBean;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.bean.SelectedClassListBean;
import com.renritix.sunbabyyuanzhang.util.NoScrollGridView;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ChooseScaleActivity extends BaseActivity {
    @BindView(R.id.allclassgridview_id)
    NoScrollGridView mAllclassgridviewId;
    @BindView(R.id.choosecount_id)
    TextView mChoosecountId;
    @BindView(R.id.choosegridview_id)
    NoScrollGridView mChoosegridviewId;
    private AllGrideAdapter mAllGrideAdapter;
    private ChoosedGrideAdapter mChoosedGrideAdapter;
    /**
     * Chips shown in the lower grid; ChoosedGrideAdapter holds this same list, so its removals
     * also change what the confirm button collects and what the count shows.
     */
    private List<SelectedClassListBean> choosedClassList = new ArrayList<>();
    /**
     * Every selectable option, with the whole-school entry always at index 0; the click logic in
     * AllGrideAdapter relies on that position.
     */
    private List<ClassListBean.DataBean> classList = new ArrayList<>();
    /**
     * Rebuilt from scratch on each confirm, so earlier confirms leave nothing behind.
     */
    private ArrayList<String> selectedClassIdList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_scale;
    }

    @Override
    public void initView() {
        mAllGrideAdapter = new AllGrideAdapter(ChooseScaleActivity.this);
        mAllclassgridviewId.setAdapter(mAllGrideAdapter);

        mChoosedGrideAdapter = new ChoosedGrideAdapter(ChooseScaleActivity.this);
        mChoosegridviewId.setAdapter(mChoosedGrideAdapter);

        // Must run before setData so both grids first show the whole-school entry, and before
        // getClassList so server classes land after index 0.
        initList();
        mChoosedGrideAdapter.setData(choosedClassList);
        mAllGrideAdapter.setData(classList);
        // Starts at 1, because initList seeds exactly one chosen chip.
        mChoosecountId.setText(choosedClassList.size() + "");

        // Asynchronous; until the response arrives only the seeded whole-school entry is shown.
        getClassList();

    }

    private void initList() {
        SelectedClassListBean selectedBean = new SelectedClassListBean();
        selectedBean.setClassName("全园通知");
        selectedBean.setClassId(UserLoginManager.getInstance(this).getCurSchoolId());
        selectedBean.setChoosed(true);
        choosedClassList.add(selectedBean);
        ClassListBean.DataBean bean = new ClassListBean.DataBean();
        bean.setClassName("全园通知");
        bean.setChoose(true);
        classList.add(bean);
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.commen_back, R.id.commen_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.commen_right:
                //确定按钮  获取到选中的班级id集合
                selectedClassIdList.clear();
                // Only chips still flagged chosen contribute; for the whole-school chip the id is
                // the current school id set in initList.
                for (int i = 0; i < choosedClassList.size(); i++) {
                    if (choosedClassList.get(i).isChoosed()) {
                        selectedClassIdList.add(choosedClassList.get(i).getClassId()+"");
                    }
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("selectedList", selectedClassIdList);
                // The caller reads the ids from the "selectedList" extra under result code 2.
                setResult(2, intent);
                finish();
                break;
        }

    }

    /**
     * 获取班级列表
     */
    private void getClassList() {
        String url = "https://school.example/sunuser/api/classes/list.do";
        // The token and school id come from the logged-in user; "+ \"\"" turns a null value into
        // the text "null" instead of failing.
        Map<String, String> params = new HashMap<>();
        params.put("token", userLoginManager.getUserToken() + "");
        params.put("schoolId", userLoginManager.getCurSchoolId() + "");
        params.put("gradeId", "0");

        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A malformed body or a null data list throws here or at addAll and is
                            // swallowed by the catch below, leaving the grid unchanged.
                            ClassListBean classListBean = new Gson().fromJson(response, ClassListBean.class);
                            if (classListBean.getCode() == 1111) {
                                // Appending rather than replacing keeps the seeded whole-school
                                // entry at index 0.
                                classList.addAll(classListBean.getData());
                                mAllGrideAdapter.setData(classList);
                            } else if (classListBean.getCode() == 1008) {//账户在其他设备登录  需要弹出对话框
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Upper grid of all options; each tap flips an option's choose flag and keeps choosedClassList
     * and the count text in step with it.
     */
    class AllGrideAdapter extends BaseAdapter {
        private Context mContext;
        private List<ClassListBean.DataBean> data = new ArrayList<>();

        public AllGrideAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * Keeps the given list itself, not a copy, so later changes to classList show up after a
         * notifyDataSetChanged.
         */
        public void setData(List<ClassListBean.DataBean> listBeen) {
            this.data = listBeen;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data != null ? data.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates and caches the TextView in a tag only for new views; recycled views reuse
            // the cached holder and skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.choosenoticescaleitem, parent, false);
                holder = new ViewHolder();
                holder.className = (TextView) convertView.findViewById(R.id.classname_id);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.className.setText(data.get(position).getClassName() + "");
            // The background and text colour show the choose flag, and are set in both branches so
            // a recycled view never keeps the previous item's look.
            if (data.get(position).isChoose()) {
                holder.className.setBackgroundResource(R.drawable.noticechoosedbg);
                holder.className.setTextColor(getResources().getColor(R.color.main_color));
            } else {
                holder.className.setBackgroundResource(R.drawable.noticenotchoosebg);
                holder.className.setTextColor(getResources().getColor(R.color.gray));
            }
            // A new listener is attached on every bind so the captured position always matches the
            // item currently shown in this view.
            holder.className.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //第一个为全园通知，  选中全园通知后，下面的班级清空， 选中某个班级后，全园通知也被清空。
                    if (position == 0) {
                        // Clears every class from index 1 on before the whole-school entry is
                        // toggled, so the two kinds of choice never stay chosen together.
                        for (int j = 1; j < data.size(); j++) {
                            data.get(j).setChoose(false);
                        }
                        // Tapping the whole-school entry toggles it: a chosen entry becomes
                        // unchosen and empties the chips, an unchosen one becomes the only chip.
                        data.get(position).setChoose(!data.get(position).isChoose());
                        if (data.get(position).isChoose()) {
                            //把选中的班级列表数据清空，只添加全园通知
                            choosedClassList.clear();
                            // Example: options [whole school, A, B] with A and B chosen; tapping
                            // index 0 leaves only the whole-school chip, and the count becomes 1.
                            SelectedClassListBean bean = new SelectedClassListBean();
                            bean.setClassName("全园通知");
                            bean.setChoosed(true);
                            bean.setClassId(UserLoginManager.getInstance(mContext).getCurSchoolId());
                            choosedClassList.add(bean);
                            mChoosedGrideAdapter.notifyDataSetChanged();
                            //同时更新选择的数量
                            mChoosecountId.setText(choosedClassList.size() + "");
                        } else {
                            //把选中的班级列表数据清空，然后更新adapter
                            choosedClassList.clear();
                            mChoosedGrideAdapter.notifyDataSetChanged();
                            //同时更新选择的数量
                            mChoosecountId.setText(choosedClassList.size() + "");
                        }

                    } else {
                        // Choosing or unchoosing any class drops the whole-school flag, and the
                        // loop below removes its chip, matched by name.
                        data.get(0).setChoose(false);
                        data.get(position).setChoose(!data.get(position).isChoose());
                        for (int i = 0; i < choosedClassList.size(); i++) {
                            if (choosedClassList.get(i).getClassName().equals("全园通知")) {
                                choosedClassList.remove(i);
                            }
                        }
                        //不是全园通知 先修改data数据源内容  然后更新数据源到adapter里面
                        if (data.get(position).isChoose()) {
                            // Example: from the initial state, tapping A clears the whole-school
                            // entry, appends chip A with A's class id and sets the count to 1.
                            SelectedClassListBean bean = new SelectedClassListBean();
                            bean.setClassName(data.get(position).getClassName());
                            bean.setClassId(data.get(position).getClassId());
                            bean.setChoosed(true);
                            choosedClassList.add(bean);

                            mChoosedGrideAdapter.notifyDataSetChanged();
                            //更新已选择班级数量
                            mChoosecountId.setText(choosedClassList.size() + "");
                        } else {
                            // Chips are matched to classes by id, so only this class's chip is
                            // removed.
                            for (int i = 0; i < choosedClassList.size(); i++) {
                                // Both ids are compared as text, so the match holds whatever type
                                // getClassId returns; break stops after the first match.
                                if (String.valueOf(choosedClassList.get(i).getClassId()).equals(String.valueOf(data.get(position).getClassId()))) {
                                    choosedClassList.remove(i);
                                    break;
                                }
                            }
                            mChoosedGrideAdapter.notifyDataSetChanged();
                            mChoosecountId.setText(choosedClassList.size() + "");
                        }
                    }
                    // Redraws the upper grid so the flags changed above, including those at index
                    // 0, show at once.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView className;
        }
    }


    /**
     * Lower grid of chosen chips; tapping a chip removes it and clears the matching option in the
     * upper grid.
     */
    class ChoosedGrideAdapter extends BaseAdapter {
        private Context mContext;
        private List<SelectedClassListBean> data = new ArrayList<>();

        public ChoosedGrideAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * Receives choosedClassList itself, so data.remove below shrinks the activity's list too.
         */
        public void setData(List<SelectedClassListBean> listBean) {
            data = listBean;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data != null ? data.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.choosedclassnameitem, parent, false);
                holder = new ViewHolder();
                holder.choosedClassName = (TextView) convertView.findViewById(R.id.classname_id);
                holder.closeImg = (ImageView) convertView.findViewById(R.id.closeimg_id);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (data.get(position).isChoosed()) {
                holder.choosedClassName.setText(data.get(position).getClassName() + "");
                holder.choosedClassName.setBackgroundResource(R.drawable.noticechoosedbg);
                holder.choosedClassName.setTextColor(getResources().getColor(R.color.main_color));
                holder.choosedClassName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //移除已选项，同时取消全部班级列表中同名项的选中状态
                        for (int i = 0; i < classList.size(); i++) {
                            // Matches options by class name, not id; a whole-school chip therefore
                            // clears index 0, whose name is the same.
                            if (classList.get(i).getClassName().equals(data.get(position).getClassName())) {
                                classList.get(i).setChoose(false);
                            }
                        }
                        mAllGrideAdapter.notifyDataSetChanged();
                        // Because data is the same list object as choosedClassList, the count set
                        // just below already reflects this removal.
                        data.remove(position);
                        notifyDataSetChanged();
                        //更新已选择班级数量
                        mChoosecountId.setText(choosedClassList.size() + "");
                    }
                });
            } else {
                data.remove(position);
            }

            return convertView;
        }

        class ViewHolder {
            TextView choosedClassName;
            ImageView closeImg;
        }
    }

}
