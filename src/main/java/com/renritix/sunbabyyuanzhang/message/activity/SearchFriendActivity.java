/*
 * Lets the user look up a person to add as a friend by typing a phone number. Each edit of the
 * search box is checked with CommonUtils.isMobile, and only text that passes triggers a POST
 * carrying the login token, the number and the current school id. Gson parses the JSON reply. On
 * the expected code, the reply replaces the contents of personBeanList, the same list instance the
 * adapter was built on, and the adapter is told to redraw. A progress dialog is shown while each
 * request is in flight.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.message.adapter.SearchFriendPersonAdapter;
import com.renritix.sunbabyyuanzhang.message.bean.AddFriendSearchedPersonBean;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class SearchFriendActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.person_list)
    RecyclerView personList;
    private SearchFriendPersonAdapter searchFriendPersonAdapter;
    /**
     * Shared with the adapter by reference, so it must be changed in place with clear and addAll,
     * never reassigned. A new list would leave the adapter showing the old one.
     */
    private List<AddFriendSearchedPersonBean.DataBean> personBeanList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friends;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("添加好友");
        // The adapter is built around the shared list before the RecyclerView receives its layout
        // manager and adapter.
        searchFriendPersonAdapter = new SearchFriendPersonAdapter(personBeanList);
        personList.setLayoutManager(new LinearLayoutManager(this));
        personList.setAdapter(searchFriendPersonAdapter);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String search_phone_num = s.toString();
                if (CommonUtils.isMobile(search_phone_num)){
                    requestUser(search_phone_num);
                }
            }
        });

    }

    @Override
    public void setListener() {

    }

    /**
     * phoneNum is sent as the userName parameter. The token and school id are read from
     * userLoginManager at call time, so they reflect the current login and selected school.
     */
    private void requestUser(String phoneNum){
        String requestUrl = "https://api.example/sunuser/api/rongyun/searchFriends.do";
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", userLoginManager.getUserToken());
        params.put("userName",phoneNum);
        params.put("schoolId", userLoginManager.getCurSchoolId());
        OkHttpUtils.post()
                .url(requestUrl)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // Paired with CloseProgressDialog in onAfter below, so the dialog covers
                        // the time the request is in flight.
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure is only logged; the list keeps its previous results.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            AddFriendSearchedPersonBean addFriendSearchedPersonBean = new Gson().fromJson(response, AddFriendSearchedPersonBean.class);
                            // Code 1111 replaces the shown results with the returned data, and
                            // 1008 calls showSingleOnDialog. Any other code leaves the list as it
                            // was.
                            if (addFriendSearchedPersonBean.getCode() == 1111){
                                personBeanList.clear();
                                personBeanList.addAll(addFriendSearchedPersonBean.getData());
                                searchFriendPersonAdapter.notifyDataSetChanged();
                            }else if(addFriendSearchedPersonBean.getCode() == 1008){
                                showSingleOnDialog();
                            }
                        } catch (Exception e) {
                            // A parse failure ends here and is only logged. This includes an empty
                            // body, for which Gson returns null and getCode then throws.
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * Only the back icon is routed here, and it closes the screen.
     */
    @OnClick({R.id.commen_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
        }
    }
}
