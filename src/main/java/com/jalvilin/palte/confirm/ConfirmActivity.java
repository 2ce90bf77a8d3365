/*
 * Runs a feedback chat screen: the user enters a contact email, types messages or picks a photo,
 * and sees their own messages and support replies as chat rows. Data flows from the local
 * ChatDbHelper store and from ApiClient.loadChats, through ReplyCallback and the main-looper
 * handler, into the shared chatList, which ChatAdapter renders after a fixed welcome row. Outgoing
 * text goes through sendMessage and sendFeedback, and photos go through sendPhoto and
 * PhotoUploader, whose progress comes back as Chat events on EventBus. New replies arrive by
 * broadcast or FeedbackEvent and are merged by id onto the end of the list. onCreate registers the
 * EventBus subscriber, keyboard layout listener and broadcast receiver that onDestroy removes
 * again.
 */
package com.jalvilin.palte.confirm;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.jalvilin.browshow.utils.Screen;
import com.jalvilin.palte.api.APIException;
import com.jalvilin.palte.api.ApiCallback;
import com.jalvilin.palte.api.ApiClient;
import com.jalvilin.palte.api.ApiHandler;
import com.jalvilin.palte.api.ApiListAdapter;
import com.jalvilin.palte.api.FeedbackRequest;
import com.jalvilin.palte.bean.Chat;
import com.jalvilin.palte.bean.ChatFiled;
import com.jalvilin.palte.bean.ChatListResponse;
import com.drarerix.photomaker.camera.makeuplus.filter.advert.ErrorBean;
import com.jalvilin.palte.bean.FeedbackResponse;
import com.jalvilin.palte.bean.LocalizedTextBean;
import com.jalvilin.palte.confirm.util.ContactStore;
import com.jalvilin.palte.confirm.util.PhotoUploader;
import com.jalvilin.palte.confirm.util.SecretHelper;
import com.elrovio.util.TimeUtils;
import com.jalvilin.palte.confirm.util.ValueHelper;
import com.jalvilin.palte.oauth.Account;
import com.jalvilin.palte.widget.pulltorefresh.PullToRefreshBase;
import com.jalvilin.palte.widget.pulltorefresh.PullToRefreshListView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.elrovio.beautyfilter.NewFilterConfig;
import com.elrovio.camera.ardata.ArDataLoader;
import com.elrovio.camera.util.CollectionUtils;
import com.elrovio.materialmanager.MaterialManager;
import com.elrovio.statistics.ShareEventTracker;
import com.elrovio.util.DelayUtils;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.LanguageUtil;
import com.elrovio.util.ResUtil;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.elrovio.widget.LoadingDialog;
import com.renvozo.library.util.display.DensityUtils;
import com.renvozo.library.kit.io.FileUtils;
import com.renvozo.library.util.net.NetworkUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.library.util.ui.activity.BaseFragmentActivity;
import com.beldalor.hfghfghfghfghfg.doodle.DoodleConfig;
import com.beldalor.hfghfghfghfghfg.sticker.StickerConfig;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import core.data.prefs.AdSwitchHelper;
import core.data.prefs.DebugSettings;
import core.common.app.toast.ToastUtils;
import core.lib.storage.db.ChatDbHelper;
import core.lib.feedback.event.FeedbackEvent;
import core.lib.feedback.util.ChatParser;
import core.lib.feedback.util.ClickUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the send, back and picture buttons, and as the PreviewFragment
 * callback so the image preview can close itself through onRootClick.
 */
public class ConfirmActivity extends BaseFragmentActivity implements View.OnClickListener, PreviewFragment.ClickCallback {
    private static final String TAG = ConfirmActivity.class.getName();
    private ImageView selectPicButton;
    /**
     * Passed to startActivityForResult in openPicker; onActivityResult matches the literal 101, so
     * the two values must stay equal.
     */
    private final int requestCode = 101;
    private TextView sendButton;
    private EditText messageEdit;
    private RelativeLayout contactBar;

    private EditText contactEdit;
    private ViewGroup topBar;
    private View transView;
    private View rootView;

    /**
     * 聊天列表
     */
    private List<Chat> chatList = new ArrayList<>();
    private PullToRefreshListView listView;
    private ChatAdapter adapter;

    private InputMethodManager inputMethodManager = null;

    /**
     * Selection color put back on the contact field after focusContactError paints it red; the
     * field's focus, text and touch listeners restore it together with black text.
     */
    private int highlightColor;

    /**
     * Upper bound on the trimmed message length; the message TextWatcher rolls back any edit that
     * goes past it.
     */
    private final int maxWords = 500; // 发送信息字数
    /**
     * Set in onCreate when the launch intent carries from "restore_failure"; sendFeedback then
     * prefixes every posted message with an auth-failure marker.
     */
    private boolean fromFailure;

    /**
     * Written by layoutListener on every global layout pass.
     */
    boolean keyboardShown = false;

    /**
     * While true, the next page delivered to the handler replaces all rows, and loadMore asks for
     * the newest page instead of an older one. Cleared after the first page arrives and set again
     * by onNewIntent.
     */
    private boolean firstLoad = true;// 首次加载数据

    private FragmentTransaction fragmentTransaction;
    private LoadingDialog waitingDialog;
    private PreviewFragment bigPicFragment;

    private ReplyReceiver replyReceiver;

    private ChatDbHelper dbHelper;

    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    private boolean contactBarHidden = false;

    private boolean flagUnused = false;

    /**
     * Duration in milliseconds shared by both contact bar translation animators.
     */
    private final int animDuration = 800;
    private RequestOptions imageOptions;

    /**
     * Work to run once a feedback post succeeds; onActivityResult uses it to send the picked photo
     * only after the selected tags have been posted. Every failure path in sendFeedback clears it
     * so a stale photo send never runs.
     */
    interface FeedbackDoneCallback {
        void onDone();
    }

    private FeedbackDoneCallback feedbackDoneCallback;
    /**
     * Set on every return from the picker so that onResume skips its offline toast for that
     * resume; cleared when a picked image arrives and at the end of onResume.
     */
    private boolean returnedFromPicker = false;

    /**
     * Treats the soft keyboard as shown when the visible window frame is shorter than the root
     * view by more than a quarter of the root height. For a 2000 px root and a 1400 px visible
     * frame, 600 > 500, so transView becomes visible and catches taps that close the keyboard.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // 可见区域比根视图矮四分之一以上时视为软键盘弹出
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = r.bottom - r.top;
            int height = rootView.getRootView().getHeight();
            keyboardShown = (height - screenHeight) > (height / 4);
            if (keyboardShown) {
                transView.setVisibility(View.VISIBLE);
            } else {
                transView.setVisibility(View.GONE);
            }
        }
    };

    private String photoFrom;
    private LinearLayout questionLayout;
    /**
     * Main-looper handler that all load callbacks report to: message 1 carries a loaded page, 7
     * ends the pull-to-refresh animation, and 23 carries whether older pages may still exist.
     */
    ApiHandler handler = new ApiHandler<Chat>(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    if (listView != null && listView.isRefreshing()) {
                        listView.onRefreshComplete();
                    }
                    // With firstLoad true the page replaces the rows; otherwise setChats puts it
                    // in front of the current rows as older history.
                    ArrayList<Chat> list = (ArrayList<Chat>) msg.obj;
                    if (adapter != null) {
                        adapter.setChats(list, firstLoad);
                    }
                    // Advances the stored last-read time to the newest support reply in this page.
                    updateLastRead(list);
                    if (firstLoad) {
                        firstLoad = false;
                    }
                    break;
                }
                case 7:
                    if (listView != null) {
                        listView.onRefreshComplete();
                    }
                    break;
                // ReplyCallback sends false when a page held fewer than 15 chats, which turns
                // pull-to-refresh off because no older history is expected.
                case 23: {
                    Boolean config = (Boolean) msg.obj;
                    if (config != null) {
                        setPullMode(config);
                    }
                }
                break;
            }
        }
    };


    /**
     * When scrolling stops, the list stays pinned to the bottom only if its last row is visible,
     * so new rows don't pull the user away from older messages they are reading.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE) {
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    Debug.i(TAG, "to the end");
                    setListBottomMode(true);
                } else {
                    setListBottomMode(false);
                    Debug.i(TAG, "un end");
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };
    /**
     * Orders chats by ascending id; a null chat or a null id compares as equal. For ids 3 and 5
     * the difference is -2, so the result is -1 and 3 sorts first.
     */
    Comparator<Chat> chatComparator = new Comparator<Chat>() {
        @Override
        public int compare(Chat lhs, Chat rhs) {
            if (lhs == null || rhs == null || lhs.getId() == null || rhs.getId() == null) {
                return 0;
            }
            // Comparing the sign of the float difference, rather than casting it to int, keeps a
            // gap such as 0.5 from counting as equal.
            float a = lhs.getId() - rhs.getId();
            if (a > 0) {
                return 1;
            }
            if (a < 0) {
                return -1;
            }
            return 0;
        }
    };

    /**
     * Requires a non-empty trimmed contact that also matches the email pattern; each failure shows
     * its own toast, and a bad email is also marked in the field through focusContactError.
     */
    private boolean isContactValid() {
        if (TextUtils.isEmpty(contactEdit.getText().toString().trim())) {
            ToastUtils.show(getString(R.string.alert_empty_contact));
            return false;
        } else if (!isEmailValid()) {
            focusContactError();
            ToastUtils.show(getString(R.string.email_error));
            return false;
        }
        return true;
    }

    /**
     * Slides the contact bar from its shown offset back to 0 and sets it GONE when the animation
     * ends. Each call adds one more listener to hideAnimator; showContactBar removes them all.
     */
    private void hideContactBar() {
        contactBarHidden = false;
        contactBar.clearAnimation();
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                contactBar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        hideAnimator.start();
    }

    /**
     * Builds the tag strings, either from a LocalizedTextBean chosen by device language or from
     * addDefaultQuestions when parsing or the language lookup yields null, then renders each one
     * as a toggle chip. collectSelectedTags reads the selected chips, and sendFeedback clears them
     * after a successful post.
     */
    private void initQuestionTags() {
        List<String> tagList = new ArrayList<>();
        String localizedText = "";
        if ("".equals(localizedText)) {
            addDefaultQuestions(tagList);
        } else {
            LocalizedTextBean textBean = (LocalizedTextBean) Screen
                    .load(localizedText, LocalizedTextBean.class);
            if (textBean != null) {
                List<String> question = getQuestionsByLang(textBean);
                if (question != null) {
                    tagList.addAll(question);
                } else {
                    addDefaultQuestions(tagList);
                }
            } else {
                addDefaultQuestions(tagList);
            }

        }

        // Existing chips are removed first so that calling this again doesn't duplicate them.
        questionLayout.removeAllViews();
        for (String s : tagList) {
            TextView textView = new TextView(this);
            textView.setBackgroundResource(R.drawable.feedback_shape_question_selector);
            textView.setPadding(DensityUtils.dpToPx(7), DensityUtils.dpToPx(3),
                DensityUtils.dpToPx(7), DensityUtils.dpToPx(3));
            textView.setTextSize(10);
            textView.setText(s);
            textView.setGravity(Gravity.CENTER);
            // The view's selected state is the only record of the choice; the selector drawable
            // and the color state list display it.
            textView.setOnClickListener(v -> {
                v.setSelected(!v.isSelected());
            });
            textView.setTextColor(getResources().getColorStateList(R.color.feedback_color_question_selector));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(24));
            params.rightMargin = DensityUtils.dpToPx(10);
            textView.setLayoutParams(params);
            questionLayout.addView(textView);
        }
    }

    /**
     * Turns the current user's pending photo records into user image rows. Logged-in users are
     * looked up by uid, others by the cached user id. Every row gets id 0, which findLastId skips
     * and which keeps them apart from server ids.
     */
    private List<Chat> loadLocalChats() {
        List<Chat> chatList = new ArrayList<>();
        List<ChatFiled> localChatList = null;
        if (Account.isLogin(this)) {
            localChatList = dbHelper.loadPendingFiles(Account.getUid(this), true);
        } else {
            localChatList = dbHelper.loadPendingFiles(DebugSettings.getCachedUserId(this), false);
        }

        if (localChatList != null && localChatList.size() > 0) {
            for (ChatFiled chatFiled : localChatList) {
                Chat chat = new Chat();
                chat.setRole(0);
                chat.setHasimg(1);
                chat.setId(0f);
                chat.setContent(chatFiled.getImagePath());
                // Upload state 1 shows the row as still sending. Any other state, including a
                // missing one read as 0, marks the row failed.
                int uploadState = ValueHelper.intOrDefault(chatFiled.getUploadState(), 0);
                chat.setUploadState(uploadState);
                if (uploadState == 1) {
                    chat.setChatFail(false);
                } else {
                    chat.setChatFail(true);
                }
                chatList.add(chat);
            }
        }
        return chatList;
    }

    /**
     * Loads the logged-in user's stored chats, sorts them by id and appends the pending local
     * photos so they render after the history. When nothing is stored, the pending photos are not
     * added either. Exceptions are swallowed, so a store error leaves the rows as they were.
     */
    private void loadHistory() {
        try {
            List<Chat> list = dbHelper.loadChats(Account.getUid(this));
            if (list != null && list.size() > 0) {
                Collections.sort(list, chatComparator);

                List<Chat> localChatList = loadLocalChats();
                if (localChatList != null && localChatList.size() > 0) {
                    list.addAll(localChatList);
                }
                if (adapter != null) {
                    adapter.setChats(list, true);
                    scrollToBottom();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns null when there are no chips at all, an empty buffer when none is selected, and
     * otherwise each selected text as "#tag " in chip order. For selected chips A and B the result
     * is "#A #B ".
     */
    private StringBuffer collectSelectedTags() {
        StringBuffer buffer = null;
        if (questionLayout.getChildCount() > 0) {
            buffer = new StringBuffer();
            for (int i = 0; i < questionLayout.getChildCount(); i++) {
                TextView textView = (TextView) questionLayout.getChildAt(i);
                if (textView.isSelected()) {
                    buffer.append(String.format("#%s ", textView.getText().toString()));
                }
            }
        }
        return buffer;
    }

    private void openPicker() {
        Intent intent = new Intent(this, ConfirmSelectActivity.class);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Glide options shared by every image row: full disk caching, the empty-picture drawable as
     * placeholder, error and fallback image, center-inside plus 30 dp rounded corners, and a 640
     * px target size. Must run before the adapter binds any row.
     */
    private void initImageOptions() {
        imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.drawable.feedback_empty_pic)
            .error(R.drawable.feedback_empty_pic).fallback(R.drawable.feedback_empty_pic).transform(new CenterInside(),
                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dpToPx(30))).override(640);
    }

    /**
     * Binds and wires all views. questionLayout is assigned only at the very end, so
     * initQuestionTags has to run after this method.
     */
    private void initViews() {
        transView = findViewById(R.id.view_transet);
        transView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (inputMethodManager != null && messageEdit != null) {
                        inputMethodManager.hideSoftInputFromWindow(messageEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false lets the touch go on to the views underneath, so a tap on the
                // list both closes the keyboard and still reaches the list.
                return false;
            }
        });
        topBar = ((ViewGroup) findViewById(R.id.topbar));
        (findViewById(R.id.ibtn_left)).setOnClickListener(this);

        contactBar = (RelativeLayout) findViewById(R.id.rlayout_contact_bar);
        contactEdit = (EditText) findViewById(R.id.edit_contact);
        highlightColor = getResources().getColor(R.color.color_ffe5ec);
        // Each of the next three listeners undoes the red error styling from focusContactError as
        // soon as the user focuses, edits or touches the field.
        contactEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                contactEdit.setHighlightColor(highlightColor);
                contactEdit.setTextColor(Color.BLACK);
            }
        });
        contactEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                contactEdit.setHighlightColor(highlightColor);
                contactEdit.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        contactEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    contactEdit.setHighlightColor(highlightColor);
                    contactEdit.setTextColor(Color.BLACK);
                }
                return false;
            }
        });

        // Prefills the contact saved by an earlier send.
        if (!TextUtils.isEmpty(ContactStore.getSavedContact(this))) {
            contactEdit.setText(ContactStore.getSavedContact(this));
        }


        // When shown, the bar moves down by the top_height_widget dimension; hiding moves it back
        // to 0.
        showAnimator = ObjectAnimator.ofFloat(contactBar, "translationY", 0, getResources().getDimension(R.dimen.top_height_widget)).setDuration(animDuration);
        hideAnimator = ObjectAnimator.ofFloat(contactBar, "translationY", getResources().getDimension(R.dimen.top_height_widget), 0).setDuration(animDuration);

        /******************************************
         * 意见反馈数据
         ******************************************/
        listView = (PullToRefreshListView) findViewById(R.id.listview_feedback);
        // The scroll listener toggles transcript mode, so the list follows new rows only while its
        // end is visible.
        listView.setOnScrollListener(scrollListener);
        listView.prepare();
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Offline, the refresh ends at once and pull stays enabled so the user can try
                // again.
                if (!NetworkUtils.isAvailable(ConfirmActivity.this)) {
                    // 无网络，结束刷新
                    handler.obtainMessage(7).sendToTarget();
                    setPullMode(true);
                    showNetworkError();
                } else {
                    // Passes firstLoad along: on the first load the newest page is requested, on
                    // later pulls the page before the oldest row shown.
                    loadMore(firstLoad);
                }
            }
        });
        setListBottomMode(true);
        // Pull-to-refresh starts disabled; handler message 23 from a finished page decides whether
        // to enable it.
        setPullMode(false);


        /******************************************
         * 发送意见相关控制
         ******************************************/
        selectPicButton = (ImageView) findViewById(R.id.img_select_pic);
        selectPicButton.setOnClickListener(this);
        sendButton = (TextView) findViewById(R.id.btn_send_message);
        sendButton.setOnClickListener(this);
        // Send stays disabled until the message holds non-whitespace text; the watcher below keeps
        // the button in step.
        sendButton.setEnabled(false);
        sendButton.setTextColor(getResources().getColor(R.color.white50));
        messageEdit = (EditText) findViewById(R.id.edit_send_message);
        messageEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Tapping the message field pins the list to its bottom, so the newest rows
                    // stay in view while the keyboard opens.
                    ConfirmActivity.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            ((ListView) (listView.getRefreshableView())).smoothScrollBy(0, 0);
                            setListBottomMode(true);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                return false;
            }
        });
        messageEdit.addTextChangedListener(new TextWatcher() {

            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot taken before each edit; it is put back when the edit pushes the text
                // past maxWords.
                lastText = messageEdit.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            private String lastText;

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so leading and trailing spaces count neither toward enabling send nor
                // toward the limit.
                String txt = s.toString().trim();
                if (txt.length() > 0) {
                    sendButton.setTextColor(getResources().getColor(com.aloko.R.color.white));
                    sendButton.setEnabled(true);
                } else {
                    sendButton.setTextColor(getResources().getColor(R.color.white50));
                    sendButton.setEnabled(false);
                }
                selectionStart = messageEdit.getSelectionStart();
                selectionEnd = messageEdit.getSelectionEnd();
                // An over-limit edit is rolled back. With a selection, the range from one
                // character before its start to its end is deleted; otherwise the pre-edit
                // snapshot is restored. The cursor then moves to the end and a toast shows.
                // setText calls this watcher again.
                if (txt.length() > maxWords) {
                    if (selectionStart != selectionEnd) {
                        s.delete(selectionStart - 1, selectionEnd);
                        messageEdit.setText(s.toString());
                    } else {
                        messageEdit.setText(lastText);
                    }
                    messageEdit.setSelection(messageEdit.length());
                    ToastUtils.show(getResources().getString(R.string.alert_words_limit));
                }
            }
        });
        adapter = new ChatAdapter();
        listView.setAdapter(adapter);
        handler.attach(listView);

        // rootView is the layout set by setContentView, the first child of the content frame; the
        // keyboard check measures it.
        rootView = ((FrameLayout) findViewById(android.R.id.content)).getChildAt(0);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // Focus starts in the contact field only when no contact has been saved before.
        if (TextUtils.isEmpty(ContactStore.getSavedContact(this))) {
            contactEdit.requestFocus();
        }

        questionLayout = findViewById(R.id.ll_feedback_question);
    }

    private boolean isContactEmpty() {

        return TextUtils.isEmpty(contactEdit.getText().toString().trim());
    }

    private boolean isEmailValid() {
        String emailPatten = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";//正则表达式
        String emailInput = contactEdit.getText().toString().trim();
        Pattern p = Pattern.compile(emailPatten);
        Matcher m = p.matcher(emailInput);
        return m.matches();
    }

    /**
     * Removes every listener hideContactBar added, so a later end of hideAnimator no longer sets
     * the bar to GONE, then slides the bar down.
     */
    private void showContactBar() {
        contactBarHidden = true;
        contactBar.clearAnimation();
        hideAnimator.removeAllListeners();
        showAnimator.start();
    }

    /**
     * Waits 50 ms so that pending list changes are applied; then, in always-scroll transcript
     * mode, the change notification makes the list jump to its last row.
     */
    private void scrollToBottom() {
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setListBottomMode(true);
                adapter.notifyDataSetChanged();
            }
        }, 50);
    }

    /**
     * 注册回复广播接收器
     */
    private void registerReplyReceiver() {
        // One receiver instance is reused across registrations; unregisterReplyReceiver removes it
        // in onDestroy.
        if (replyReceiver == null) {
            replyReceiver = new ReplyReceiver();
        }
        IntentFilter filter = new IntentFilter(
            "com.renvozo.android.RECEIVE_FEEDBACK");
        registerReceiver(replyReceiver, filter);
    }

    /**
     * Clearing focus first makes the following requestFocus move focus to the field again even if
     * it already held focus. The text is then selected and painted red until one of the field's
     * listeners resets the colors.
     */
    private void focusContactError() {
        if (contactEdit != null) {
            if (contactEdit.isFocused()) {
                contactEdit.clearFocus();
            }
            contactEdit.requestFocus();
            contactEdit.selectAll();
            contactEdit.setTextColor(getResources().getColor(R.color.color_ff0000));
            contactEdit.setHighlightColor(getResources().getColor(R.color.color_ffe5ec));
        }
    }

    /**
     * Handles the send button. Text starting "bpsecret:" goes to handleSecret while not yet
     * verified and is never posted. Text starting "mrsecret:" is applied to four config holders,
     * each with its own toast, and is then posted like normal feedback.
     */
    private void sendMessage() {
        String messageText = messageEdit.getText().toString();
        if (isBpSecret(messageText)) {
            handleSecret(messageText);
            return;
        }
        // The four prefix checks are separate ifs, so one message reaches all four holders.
        if (messageText.startsWith("mrsecret:")) {
            ToastUtils.show(ResUtil.getString(R.string.pre_verify_auto_reply));
            NewFilterConfig.INSTANCE.applySecret(messageText);
        }
        if (messageText.startsWith("mrsecret:")) {
            ToastUtils.show(ResUtil.getString(R.string.pre_verify_auto_reply));
            StickerConfig.INSTANCE.applySecret(messageText);
        }
        if (messageText.startsWith("mrsecret:")) {
            ToastUtils.show(ResUtil.getString(R.string.pre_verify_auto_reply));
            DoodleConfig.INSTANCE.applySecret(messageText);
        }
        if (messageText.startsWith("mrsecret:")) {
            ToastUtils.show(ResUtil.getString(R.string.pre_verify_auto_reply));
            AdSwitchHelper.applySecret(messageText);
        }
        // Contact validation comes only after the secret handling, so secrets work with an empty
        // contact.
        if (!isContactValid()) {
            return;
        }
        String contact = contactEdit.getText().toString().trim();
        if (TextUtils.isEmpty(messageText)) {
            return;
        }
        // Selected tags go in front of the text: tags A and B with "hi" send "#A #B hi". The field
        // is cleared whether or not the post later succeeds.
        StringBuffer buffer = collectSelectedTags();
        if (buffer != null && !TextUtils.isEmpty(buffer.toString())) {
            sendFeedback(buffer.append(messageText).toString(), contact);
        } else {
            sendFeedback(messageText, contact);
        }
        messageEdit.setText("");
    }

    private void showNetworkError() {
        DelayUtils.runOnUi(() -> ToastUtils.showRes(R.string.error_network));
    }

    /**
     * On a feedback broadcast, marks feedback unresolved, announces that through the solved
     * broadcast, and fetches the newest chats to append any new support replies.
     */
    private class ReplyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getAction() is compared directly, so an intent without an action would not get past
            // this check.
            if (intent.getAction().equals("com.renvozo.android.RECEIVE_FEEDBACK")) {
                // 先设置为未解决
                DebugSettings.setFeedbackSolved(ConfirmActivity.this, false);
                Intent solvedIntent = new Intent(
                    "com.renvozo.android.RECEIVE_FEEDBACK_SOLVED");
                sendBroadcast(solvedIntent);
                // 获取客服回复，更新列表
                new ApiClient(Account.getToken(ConfirmActivity.this)).loadChats(ConfirmActivity.this, -1f, new ApiCallback<ChatListResponse>(handler, getSupportFragmentManager()) {
                    @Override
                    public void onException(APIException e) {
                        super.onException(e);
                    }

                    @Override
                    public void onUpdate(int code, ChatListResponse response) {
                        // The last-read time moves forward as soon as replies are parsed, before
                        // they are merged into the list.
                        List<Chat> replys = ChatParser.parse(response.getData());
                        updateLastRead(replys);
                        if (replys != null) {
                            try {
                                Collections.sort(replys, chatComparator);
                                // Replies are sorted by ascending id, then walked from the newest
                                // back while each is not from the user (role 0) and is newer than
                                // the last id shown. Only that trailing run of support replies is
                                // appended. With last shown id 12 and reply ids 11, 13 and 14, the
                                // walk stops at 11, so 13 and 14 are added.
                                float lastId = findLastId(chatList);
                                // Starting at size means nothing is appended when the newest reply
                                // is already shown or came from the user.
                                int start = replys.size();
                                for (int i = replys.size() - 1; i >= 0; --i) {
                                    Chat reply = replys.get(i);
                                    if ((reply.getRole() != null && reply.getRole() == 0)
                                        || (reply.getId() != null && reply.getId() <= lastId)) {
                                        break;
                                    }
                                    start = i;
                                }
                                for (int i = start; i < replys.size(); ++i) {
                                    adapter.addChat(replys.get(i));
                                }
                                scrollToBottom();
                            } catch (Exception e) {
                                Debug.w(TAG, ">>>read newest feedback reply error");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(int code, ChatListResponse response) {
                        // The full reply set is stored for logged-in users, so the next
                        // loadHistory includes it.
                        List<Chat> replys = ChatParser.parse(response.getData());
                        if (replys != null && Account.isLogin(ConfirmActivity.this)) {
                            try {
                                dbHelper.saveChats(replys, Account.getUid(ConfirmActivity.this));
                            } catch (Exception e) {
                                Debug.w(TAG, ">>>DBUserHelper add chat list error");
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        super.onError(errorBean);
                    }
                });
            }
        }
    }

    /**
     * 取消广播接收器
     */
    private void unregisterReplyReceiver() {
        // Only unregisters when registerReplyReceiver has created the receiver.
        if (replyReceiver != null) {
            unregisterReceiver(replyReceiver);
        }
    }

    /**
     * 回调
     */
    @Override
    public void onRootClick() {
        // Called by PreviewFragment when its root is tapped; removes the preview that showBigPic
        // added. commitAllowingStateLoss lets the removal go through even after the activity state
        // has been saved.
        PreviewFragment bigPicFragment = (PreviewFragment) this.getSupportFragmentManager().findFragmentByTag(PreviewFragment.TAG);
        if (bigPicFragment != null) {
            FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(bigPicFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Renders the activity's chatList with one extra row at position 0, built by
     * createWelcomeChat, so list index = position - 1. The row type depends on role, image flag
     * and failure state, and each type has its own layout and binding in getView.
     */
    class ChatAdapter extends ApiListAdapter<Chat> {
        /**
         * getViewTypeCount returns this; ListView requires every type value below to be less than
         * it, and it recycles views per type.
         */
        private final int typeCount = 5;
        private final int typeSystemText = 0;
        private final int typeMyText = 1;
        private final int typeSystemImage = 2;
        private final int typeMyFailedImage = 3;
        private final int typeMyImage = 4;

        ChatAdapter() {
        }

        /**
         * Appends to the end of the shared list and redraws, creating the list first if it is
         * null.
         */
        public void addChat(Chat chat) {
            if (chatList == null) {
                chatList = new ArrayList<>();
            }
            chatList.add(chat);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // The extra 1 is the welcome row, which has no entry in chatList.
            return chatList == null ? 0 : chatList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // Must not be called for position 0, which would give index -1; getItemViewType and
            // getView handle position 0 before reaching this.
            return chatList.get(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Role 1 rows are typeMyImage when hasimg is 1 and typeSystemText otherwise. For any other
         * role, image rows are typeMyFailedImage when failed and the content is not a local path,
         * otherwise typeSystemImage; text rows are typeMyText. A role 0 photo still uploading from
         * a local path therefore renders as typeSystemImage.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) return typeSystemText;
            Chat mChat = chatList.get(position - 1);
            if (ValueHelper.toInt(mChat.getRole()) == 1) {
                if (ValueHelper.intOrDefault(((Chat) getItem(position)).getHasimg(), 0) == 1) {
                    return typeMyImage;
                } else {
                    return typeSystemText;
                }
            } else {
                if (ValueHelper.intOrDefault(((Chat) getItem(position)).getHasimg(), 0) == 1) {
                    if (ValueHelper.isTrue(mChat.getChatFail())
                        && !FileUtils.isLocalPath(mChat.getContent())) {
                        return typeMyFailedImage;
                    } else {
                        return typeSystemImage;
                    }
                } else {
                    return typeMyText;
                }
            }
        }

        @Override
        public int getViewTypeCount() {
            return typeCount;
        }

        @Override
        public void setItems(ArrayList<Chat> chatList) {
        }

        /**
         * Appends a batch to the end, unlike setChats, which puts a batch in front.
         */
        public void addChats(List<Chat> chatList) {
            if (ConfirmActivity.this.chatList == null) {
                ConfirmActivity.this.chatList = new ArrayList<Chat>();
            }
            ConfirmActivity.this.chatList.addAll(chatList);
            notifyDataSetChanged();
        }

        /**
         * Puts the given chats in front of the current rows, clearing those rows first when clear
         * is true. Existing [5, 6] plus a page [3, 4] gives [3, 4, 5, 6]. A null or empty batch
         * only clears, if asked, and redraws.
         */
        public void setChats(List<Chat> chatList, boolean clear) {
            if (ConfirmActivity.this.chatList == null) {
                ConfirmActivity.this.chatList = new ArrayList<Chat>();
            }
            if (clear) {
                ConfirmActivity.this.chatList.clear();
            }
            if (chatList != null && chatList.size() > 0) {
                List<Chat> dataList = new ArrayList<Chat>();
                dataList.addAll(ConfirmActivity.this.chatList);
                ConfirmActivity.this.chatList.clear();
                ConfirmActivity.this.chatList.addAll(chatList);
                ConfirmActivity.this.chatList.addAll(dataList);
            }
            notifyDataSetChanged();
        }

        /**
         * Id of the first, oldest row; loadMore uses it as the cursor for the next older page.
         * Returns 0 for an empty list or a null id.
         */
        public float firstChatId() {
            if (chatList != null && chatList.size() > 0) {
                Float ans = chatList.get(0).getId();
                return ans != null ? ans : 0;
            }
            return 0;
        }

        /**
         * Inflates one layout per type on first use and keeps its views in a ViewHolder. ListView
         * only hands back convertViews of the same type, so the holder fields match the layout.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Chat chat;
            if (position == 0) {
                chat = createWelcomeChat();
            } else {
                chat = chatList.get(position - 1);
            }
            int type = getItemViewType(position);
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                // typeSystemText and typeMyImage use the reply layout; typeMyText and
                // typeSystemImage use the mine layout, which also has the resend button;
                // typeMyFailedImage uses a separate layout whose holder stays empty.
                if (type == typeSystemText) {
                    convertView = LayoutInflater.from(ConfirmActivity.this).inflate(R.layout.item_confirm_chat_reply, null);
                    holder.timeView = convertView.findViewById(R.id.label_sned_time);
                    holder.contentView = convertView.findViewById(R.id.label_chat_content);
                } else if (type == typeMyImage) {
                    convertView = LayoutInflater.from(ConfirmActivity.this).inflate(R.layout.item_confirm_chat_reply, null);
                    holder.timeView = convertView.findViewById(R.id.label_sned_time);
                    holder.contentView = convertView.findViewById(R.id.label_chat_content);
                    holder.imageView = convertView.findViewById(R.id.img_chat_pic);
                    holder.picLayout = (RelativeLayout) convertView.findViewById(R.id.rlayout_chat_pic);
                    holder.picMaskLayout = (RelativeLayout) convertView.findViewById(R.id.rlayout_chat_pic_mask);
                    holder.picLayout.setVisibility(View.VISIBLE);
                    holder.contentView.setVisibility(View.GONE);
                //发送文字
                } else if (type == typeMyText) {
                    convertView = LayoutInflater.from(ConfirmActivity.this).inflate(R.layout.item_confirm_chat_mine, null);
                    holder.timeView = convertView.findViewById(R.id.label_sned_time);
                    holder.contentView = convertView.findViewById(R.id.label_chat_content);
                    holder.resendButton = convertView.findViewById(R.id.imgbtn_chat_send_error);
                //图片失败
                } else if (type == typeMyFailedImage) {
                    convertView = LayoutInflater.from(ConfirmActivity.this).inflate(R.layout.item_confirm_chat_hidden, null);
                } else {
                    convertView = LayoutInflater.from(ConfirmActivity.this).inflate(R.layout.item_confirm_chat_mine, null);
                    holder.timeView = convertView.findViewById(R.id.label_sned_time);
                    holder.contentView = convertView.findViewById(R.id.label_chat_content);
                    holder.resendButton = convertView.findViewById(R.id.imgbtn_chat_send_error);
                    holder.imageView = convertView.findViewById(R.id.img_chat_pic);
                    holder.picLayout = (RelativeLayout) convertView.findViewById(R.id.rlayout_chat_pic);
                    holder.picMaskLayout = (RelativeLayout) convertView.findViewById(R.id.rlayout_chat_pic_mask);
                    holder.picLayout.setVisibility(View.VISIBLE);
                    holder.contentView.setVisibility(View.GONE);
                }
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //失败的图片直接，排除展示
            if (type == typeMyFailedImage) {
                // A failed remote image gets an empty row: its content is passed to
                // dbHelper.saveImage and no binding takes place.
                dbHelper.saveImage(chat.getContent());
                return convertView;
            }
            // 时间显示
            if (TextUtils.isEmpty(chat.getTime())) {
                holder.timeView.setVisibility(View.GONE);
            } else {
                holder.timeView.setVisibility(View.VISIBLE);
                if (TimeUtils.isValidTime(chat.getTime())) {
                    holder.timeView.setText(chat.getTime());
                } else {
                    holder.timeView.setText(chat.getTime());
                }
            }
            // 发送失败
            if (holder.resendButton != null) {
                // Only mine-layout rows have a resend button. It is visible for failed chats and
                // INVISIBLE otherwise, which keeps its space in the row.
                if (chat.getChatFail() != null
                    && chat.getChatFail()) {
                    holder.resendButton
                        .setVisibility(View.VISIBLE);
                } else {
                    holder.resendButton
                        .setVisibility(View.INVISIBLE);
                }
                // Captured for the dialog below, which may run after this view has been recycled
                // for another row.
                final String messageText = chat.getContent();
                final int hasImg = ValueHelper.intOrDefault(chat.getHasimg(), 0);
                holder.resendButton
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The resend dialog checks the contact again, removes the failed row
                            // and sends the content again.
                            if (!ConfirmActivity.this.isFinishing()) {
                                AlertDialogHelper.showWithCancel(getString(R.string.error_network), getString(R.string.resend),
                                    (dialog) -> {
                                        if (isContactEmpty()) {
                                            ToastUtils.show(getString(R.string.alert_empty_contact));
                                            return;
                                        } else if (!isEmailValid()) {
                                            focusContactError();
                                            ToastUtils.show(getString(R.string.email_error));
                                            return;
                                        }
                                        // Removes the failed row before anything is resent.
                                        chatList.remove(chat);
                                        // A remote image path goes to dbHelper.saveImage, and a
                                        // local one to sendPhoto, whose upload events add a fresh
                                        // row. Text goes to sendFeedback with the saved contact
                                        // rather than the field's text.
                                        if (hasImg == 1) {
                                            if (!FileUtils.isLocalPath(messageText)) {
                                                dbHelper.saveImage(messageText);
                                            } else {
                                                sendPhoto(messageText);
                                            }
                                        } else {
                                            sendFeedback(messageText, ContactStore.getSavedContact(ConfirmActivity.this));
                                        }
                                        ((ListView) (listView.getRefreshableView())).smoothScrollBy(0, 0);
                                        setListBottomMode(true);
                                        adapter.notifyDataSetChanged();
                                    },
                                    getString(com.renvozo.shortcut.R.string.cancel));
                            }
                        }
                    });
            }

            // System-type images open the preview on tap. Images with upload state 1 get the mask
            // overlay that marks them as still sending; a missing state counts as 2, so server
            // images show no mask.
            if (type == typeSystemImage) {
                if (holder.imageView != null) {
                    Chat finalChat = chat;

                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showBigPic(finalChat);
                        }
                    });
                }
                boolean isFail = ValueHelper.boolOrDefault(chat.getChatFail(), false);
                int uploadState = ValueHelper.intOrDefault(chat.getUploadState(), 2);
                // Every branch loads the row content as the Glide source, whether it is a device
                // path or a server URL.
                if (uploadState == 1) {
                    if (holder.picMaskLayout != null) {
                        holder.picMaskLayout.setVisibility(View.VISIBLE);
                    }
                    String url = chat.getContent();
                    Debug.i("Test", "展示【正在发送中】的图片路径： " + url);
                    GlideProxy.with(ConfirmActivity.this)
                        .load(url).setRequestOptions(imageOptions).into(holder.imageView);
                } else {
                    if (holder.picMaskLayout != null) {
                        holder.picMaskLayout.setVisibility(View.GONE);
                    }
                    if (!isFail) {
                        String url = chat.getContent();
                        Debug.i("Test", "展示的图片路径： " + url);
                        GlideProxy.with(ConfirmActivity.this)
                            .load(url).setRequestOptions(imageOptions).into(holder.imageView);
                    } else {
                        String url = chat.getContent();
                        Debug.i("Test", "展示的图片路径： " + url);
                        GlideProxy.with(ConfirmActivity.this)
                            .load(url).setRequestOptions(imageOptions).into(holder.imageView);
                    }
                }
            } else if (type == typeMyImage) {
                if (holder.imageView != null) {
                    Chat finalChat = chat;
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showBigPic(finalChat);
                        }
                    });
                }
                if (holder.picMaskLayout != null) {
                    holder.picMaskLayout.setVisibility(View.GONE);
                }
                String url = chat.getContent();
                GlideProxy.with(ConfirmActivity.this)
                    .load(url).setRequestOptions(imageOptions).into(holder.imageView);
            } else {
                // Remaining text types show the content as plain text.
                holder.contentView.setText(chat.getContent());
                // A long press copies the row text to the clipboard; returning false leaves the
                // long click unconsumed.
                holder.contentView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(((TextView) v).getText().toString());
                        ToastUtils.showBriefRes(R.string.travel_ar_copy_text);
                        return false;
                    }
                });
            }
            return convertView;
        }


        /**
         * Fields a layout type doesn't bind stay null, which is why getView null-checks them.
         */
        class ViewHolder {
            TextView timeView, contentView;
            ImageButton resendButton;
            ImageView imageView;
            RelativeLayout picLayout;
            RelativeLayout picMaskLayout;
        }

    }

    /**
     * Appends a user text row marked failed; getView shows it with a visible resend button.
     * runOnUiThread lets this be called from callbacks off the main thread.
     */
    public void addFailedChat(String failedMessage) {
        final Chat chat = new Chat();
        chat.setRole(0);
        chat.setTime("");
        chat.setId(0f);
        chat.setChatFail(true);
        chat.setHasimg(0);
        chat.setContent(failedMessage);
        ConfirmActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.addChat(chat);
                }
            }
        });
    }

    /**
     * Saves the contact, builds a user image chat with upload state 0, and passes it to
     * PhotoUploader. This method adds no row itself; onEvent(Chat) adds one when an event with
     * upload state 1 arrives.
     */
    public void sendPhoto(String path) {
        String contact = contactEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(contact)) {
            ContactStore.saveContact(this, contact);
        }
        Chat chat = new Chat();
        chat.setRole(0);
        chat.setTime("");
        chat.setId(0f);
        chat.setChatFail(false);
        chat.setHasimg(1);
        chat.setContent(path);
        chat.setUploadState(0);
        PhotoUploader.upload(this, path, contact, chat);
    }

    /**
     * Setting the dialog to null makes the next showWaiting build a new one.
     */
    public void dismissWaiting() {
        this.runOnUiThread(() -> {
            if (waitingDialog != null && waitingDialog.isShowing() && !ConfirmActivity.this.isFinishing()) {
                waitingDialog.dismiss();
                waitingDialog = null;
            }
        });
    }

    /**
     * Built again each time position 0 is bound. Role 1 puts it in the reply layout, and the empty
     * time hides the time label.
     */
    public Chat createWelcomeChat() {
        Chat chat = new Chat();
        chat.setContent(getString(R.string.alert_contact_email));
        chat.setRole(1);
        chat.setTime("");
        chat.setId(0f);
        return chat;
    }

    /**
     * Builds the non-cancelable dialog once and shows it only while the activity is not finishing.
     */
    public void showWaiting() {
        this.runOnUiThread(() -> {
            if (waitingDialog == null) {
                waitingDialog = new LoadingDialog.LoadingDialogBuilder(this)
                    .setTheme(R.style.waitingDialog).setCancelable(false).setCanceledOnTouchOutside(false).build();
            }
            if (!ConfirmActivity.this.isFinishing() && !waitingDialog.isShowing()) {
                waitingDialog.show();
            }
        });
    }

    /**
     * Clears the active flag that onCreate set.
     */
    @Override
    public void finish() {
        DebugSettings.setFeedbackActive(this, false);
        super.finish();
    }

    /**
     * Handles the picker result: it checks the contact and then sends the picked image, preceded
     * by a tag post when tags are selected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set before the result check, so a cancelled or empty return also suppresses onResume's
        // offline toast.
        returnedFromPicker = true;
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101:
                if (data == null) {
                    return;
                }
                returnedFromPicker = false;
                // send_path is the picked image file; photo_from is kept but not read in the steps
                // below.
                String sendPath = data.getStringExtra("send_path");
                photoFrom = data.getStringExtra("photo_from");
                if (isContactEmpty()) {
                    ToastUtils.show(getString(R.string.alert_empty_contact));
                } else if (!isEmailValid()) {
                    focusContactError();
                    ToastUtils.show(getString(R.string.email_error));
                } else {
                    // With tags selected, the tags are posted first as their own feedback, and the
                    // photo is sent from the callback only after that post succeeds. Because the
                    // callback is pending, that post gets no automatic reply row.
                    StringBuffer buffer = collectSelectedTags();
                    if (buffer != null && !TextUtils.isEmpty(buffer.toString()) && isContactValid()) {
                        feedbackDoneCallback = () -> {
                            sendPhoto(sendPath);
                            feedbackDoneCallback = null;
                        };
                        sendFeedback(buffer.toString(), contactEdit.getText().toString().trim());
                    } else {
                        sendPhoto(sendPath);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * A tap within 300 ms of the previous one is ignored, so a double tap can't send twice.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick(300)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_send_message:
                ShareEventTracker.track(this, "Send Feedback");
                sendMessage();
                break;
            case R.id.ibtn_left:
                finish();
                break;
            case R.id.img_select_pic:
                // The picker opens only with a valid contact, because the photo upload sends it
                // along.
                if (isContactEmpty()) {
                    ToastUtils.show(getString(R.string.alert_empty_contact));
                } else if (!isEmailValid()) {
                    focusContactError();
                    ToastUtils.show(getString(R.string.email_error));
                } else {
                    openPicker();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Marks replies up to the latest known time as read on a background task, then sets up the
     * views, the store and the list. Registration order matters: views and adapter must exist
     * before the local rows load, and dbHelper before loadHistory reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm);
        // 标记最后一次回复时间
        DelayUtils.runAsync(() -> FeedbackConfigRepository.INSTANCE.setLastReadTime(FeedbackConfigRepository.INSTANCE.getLatestTime()));

        EventBus.getDefault().register(this);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initImageOptions();
        initViews();
        // Created after initViews but before the loads below and before the first getView, both of
        // which use it.
        dbHelper = new ChatDbHelper(this);
        firstLoad = true;
        // A logged-in user sees stored history plus pending photos; a guest sees only the pending
        // photos stored under the cached user id.
        if (Account.isLogin(this)) {
            loadHistory();
        } else {
            List<Chat> localChatList = loadLocalChats();
            if (adapter != null) {
                adapter.setChats(localChatList, true);
                scrollToBottom();
            }
        }
        initQuestionTags();

        handler.obtainMessage(10, true).sendToTarget();
        DebugSettings.setFeedbackActive(this, true);
        // 注册广播接收机
        registerReplyReceiver();
        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        Debug.d("feedback log", "from:" + from);
        // Enables the auth-failure prefix that sendFeedback adds.
        if (!TextUtils.isEmpty(from) && "restore_failure".equals(from)) {
            fromFailure = true;
        }

    }

    /**
     * Undoes the layout listener, EventBus and receiver registrations from onCreate and initViews.
     */
    @Override
    protected void onDestroy() {
        if (layoutListener != null) {
            rootView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
        EventBus.getDefault().unregister(this);
        unregisterReplyReceiver();
        super.onDestroy();
    }

    /**
     * Same fetch and merge as ReplyReceiver, triggered by a FeedbackEvent, but without touching
     * the solved flag or the last-read time.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(FeedbackEvent event) {
        ApiClient apiClient = new ApiClient(Account.getToken(this));
        apiClient.loadChats(ConfirmActivity.this, -1f, new ApiCallback<ChatListResponse>(handler, getSupportFragmentManager()) {
            @Override
            public void onException(APIException e) {
                super.onException(e);
            }

            @Override
            public void onUpdate(int code, ChatListResponse response) {
                List<Chat> replys = ChatParser.parse(response.getData());
                if (replys != null) {
                    try {
                        Collections.sort(replys, chatComparator);
                        float lastId = findLastId(chatList);
                        int start = replys.size();
                        for (int i = replys.size() - 1; i >= 0; --i) {
                            Chat reply = replys.get(i);
                            if ((reply.getRole() != null && reply.getRole() == 0)
                                || (reply.getId() != null && reply.getId() <= lastId)) {
                                break;
                            }
                            start = i;
                        }
                        for (int i = start; i < replys.size(); ++i) {
                            adapter.addChat(replys.get(i));
                        }
                        scrollToBottom();
                    } catch (Exception e) {
                        Debug.w(TAG, ">>>read newest feedback reply error");
                        Debug.printException(e);
                    }
                }
            }

            @Override
            public void onSuccess(int code, ChatListResponse response) {
                List<Chat> replys = ChatParser.parse(response.getData());
                if (replys != null && Account.isLogin(ConfirmActivity.this)) {
                    try {
                        dbHelper.saveChats(replys, Account.getUid(ConfirmActivity.this));
                    } catch (Exception e) {
                        Debug.w(TAG, ">>>DBUserHelper add chat list error");
                        Debug.printException(e);
                    }
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                super.onError(errorBean);

            }
        });
    }

    /**
     * Resetting firstLoad makes the next page replace the rows instead of being prepended.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Debug.w(TAG, ">>>onNewIntent");
        firstLoad = true;
        scrollToBottom();
        handler.obtainMessage(10, true).sendToTarget();
    }

    /**
     * Shows the offline toast unless the activity is resuming from the picker, redraws the rows,
     * and clears a pending solved flag.
     */
    @Override
    protected void onResume() {
        if (!NetworkUtils.isAvailable(this) && !returnedFromPicker) {
            showNetworkError();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        returnedFromPicker = false;
        // A set solved flag is reset and announced, matching what ReplyReceiver does when a reply
        // arrives.
        if (DebugSettings.isFeedbackSolved(this)) {
            // 更改标记为未解决
            DebugSettings.setFeedbackSolved(this, false);
            Intent intent = new Intent("com.renvozo.android.RECEIVE_FEEDBACK_SOLVED");
            sendBroadcast(intent);
        }
        super.onResume();
    }


    /**
     * -1 asks for the newest page; otherwise the id of the oldest row shown is the cursor for the
     * page before it.
     */
    private void loadMore(boolean firstLoad) {
        float latest = -1f;
        if (adapter != null && !firstLoad) {
            latest = adapter.firstChatId();
        }
        handler.setLoadingMore(firstLoad);
        new ApiClient(Account.getToken(this)).loadChats(this, latest, new ReplyCallback(this, firstLoad, handler));
    }

    /**
     * Holds the activity weakly so a pending request doesn't keep a finished activity in memory;
     * results are dropped once it has been collected.
     */
    static class ReplyCallback extends ApiCallback<ChatListResponse> {
        private boolean refresh;
        private WeakReference<ConfirmActivity> activityRef;

        public ReplyCallback(ConfirmActivity activity, boolean refresh,
                             ApiHandler handler) {
            super(handler);
            this.refresh = refresh;
            this.activityRef = new WeakReference<ConfirmActivity>(activity);
        }

        @Override
        public void onSuccess(int code, ChatListResponse response) {
            ConfirmActivity activity = activityRef.get();
            if (activity == null) return;
            List<Chat> reply = ChatParser.parse(response.getData());
            // A page shorter than 15 chats is read as the end of history and disables pulling; a
            // full page keeps pulling enabled.
            if (reply != null) {
                // 此处判断是否还有数据加载
                if (reply.size() < 15) {
                    activity.handler
                        .obtainMessage(23, false)
                        .sendToTarget();
                } else {
                    activity.handler
                        .obtainMessage(23, true)
                        .sendToTarget();
                }
                // Only refresh (first) pages are stored for logged-in users; older pages fetched
                // by pulling are not.
                if (refresh && Account.isLogin(activity)) {
                    try {
                        activity.dbHelper.saveChats(reply, Account.getUid(activity));
                    } catch (Exception e) {
                        Debug.w(TAG, ">>>DBUserHelper add chat list error");
                        Debug.printException(e);
                    }
                }
                // 聊天记录列表按id排序
                Collections.sort(reply, activity.chatComparator);
                // A refresh page also gets the pending local photos appended after the sorted
                // server chats, so they stay at the bottom.
                if (refresh) {
                    List<Chat> localChatList = activity.loadLocalChats();
                    if (localChatList != null && localChatList.size() > 0) {
                        reply.addAll(localChatList);
                    }
                }
            }
            // A null page is still delivered. With firstLoad true, setChats then just clears the
            // rows.
            activity.handler.obtainMessage(1, reply)
                .sendToTarget();
        }

        /**
         * Stops the refresh animation; after a failed first load, pulling is enabled so the user
         * can retry.
         */
        @Override
        public void onException(APIException e) {
            super.onException(e);
            ConfirmActivity activity = activityRef.get();
            if (activity == null) return;
            activity.handler.obtainMessage(7).sendToTarget();
            if (refresh) {
                activity.handler
                    .obtainMessage(23, true)
                    .sendToTarget();
            }
        }

        @Override
        public void onError(ErrorBean errorBean) {
            super.onError(errorBean);
            ConfirmActivity activity = activityRef.get();
            if (activity == null) return;
            activity.handler.obtainMessage(7).sendToTarget();
            if (refresh) {
                activity.handler
                    .obtainMessage(23, true)
                    .sendToTarget();
            }
        }
    }

    /**
     * Always-scroll makes every data change jump to the last row; normal mode follows only when
     * the last row is already visible.
     */
    private void setListBottomMode(boolean atBottom) {
        if (listView != null) {
            if (atBottom) {
                ((ListView) (listView.getRefreshableView())).setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            } else {
                ((ListView) (listView.getRefreshableView())).setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
            }
        }
    }

    /**
     * Role 0 text row as typed by the user; id 0 keeps findLastId from treating it as a server
     * message.
     */
    private Chat createChat(String content) {
        Chat chat = new Chat();
        chat.setContent(content);
        chat.setRole(0);
        chat.setId(0f);
        chat.setTime("");
        chat.setHasimg(0);
        return chat;
    }

    /**
     * Returns the text from the last slash onward, slash included: "a/b/c.jpg" gives "/c.jpg".
     * Empty input, input with no slash, or a slash only at index 0 gives "".
     */
    private String lastPathSegment(String url) {
        if (!TextUtils.isEmpty(url)) {
            int index = url.lastIndexOf("/");
            if (index > 0) {
                return url.substring(index, url.length());
            }
        }
        return "";
    }

    /**
     * Role 1 text row, rendered with the reply layout.
     */
    private Chat createSystemChat(String content) {
        Chat chat = new Chat();
        chat.setContent(content);
        chat.setRole(1);
        chat.setId(0f);
        chat.setTime("");
        chat.setHasimg(0);
        return chat;
    }

    /**
     * Once SecretHelper reports verified, "bpsecret:" text is no longer diverted and is posted
     * like normal feedback.
     */
    private boolean isBpSecret(String text) {
        if (SecretHelper.isVerified()) {
            return false;
        }
        return text.startsWith("bpsecret:");
    }

    /**
     * Offline, the text becomes a failed row and nothing is verified. Otherwise a waiting dialog
     * stays up until SecretHelper's callback runs.
     */
    private void handleSecret(final String content) {
        if (!NetworkUtils.isAvailable(ConfirmActivity.this)) {
            addFailedChat(content);
            showNetworkError();
            return;
        }
        showWaiting();
        // The key is everything after the first colon: "bpsecret:xyz" gives "xyz".
        String key = content.substring(content.indexOf(":") + 1);
        // After a successful check, AR data is loaded, the material manager is attached, and the
        // user's text and an automatic reply are added on the UI thread; a role 1 chat holding the
        // text is stored. A failed check only shows an error toast.
        SecretHelper.verify(ConfirmActivity.this, key, () -> {
            dismissWaiting();
            if (SecretHelper.isVerified()) {
                new ArDataLoader(ConfirmActivity.this).load();
                MaterialManager.getInstance(getApplication()).attach(ConfirmActivity.this);
                runOnUiThread(() -> {
                    if (adapter != null) {
                        adapter.addChat(createChat(content));
                        adapter.addChat(createSystemChat(getString(R.string.pre_verify_auto_reply)));
                    }
                });

                try {
                    dbHelper.saveChat(createSystemChat(content));
                } catch (Exception e) {
                    Debug.w(TAG, ">>>>DBUserHelper insert chat error ");
                    Debug.printException(e);
                }
            } else {
                DelayUtils.runOnUi(() -> ToastUtils.show(getString(R.string.request_error)));
            }
        });
    }

    /**
     * Fallback tag set of five entries; the last two are different string resources even though
     * their comments match.
     */
    private void addDefaultQuestions(List<String> questions) {
        questions.add(ResUtil.getString(R.string.pay_function));// 付费功能
        questions.add(ResUtil.getString(R.string.cancel_free_trial));// 取消免费试用
        questions.add(ResUtil.getString(R.string.general_functions));// 一般功能
        questions.add(ResUtil.getString(R.string.suggestions));// 建议
        questions.add(ResUtil.getString(R.string.advice));// 建议
    }

    /**
     * Starts from the default list and replaces it for the listed language codes; any other code
     * keeps the default. Any chosen list may be null, in which case initQuestionTags uses
     * addDefaultQuestions.
     */
    private List<String> getQuestionsByLang(LocalizedTextBean textBean) {
        List<String> rs = textBean.getDefaultList();
        String lang = LanguageUtil.getLanguage(this);
        switch (lang) {
            case "tw":
                rs = textBean.getTwHant();
                break;
            case "zh":
                rs = textBean.getZhHans();
                break;
            case "jp":
                rs = textBean.getJpList();
                break;
            case "kor":
                rs = textBean.getKorList();
                break;
            case "id":
                rs = textBean.getInList();
                break;
            case "vi":
                rs = textBean.getViList();
                break;
            case "pt":
                rs = textBean.getPtList();
                break;
            case "es":
                rs = textBean.getEsList();
                break;
            case "th":
                rs = textBean.getThList();
                break;
            case "tr":
                rs = textBean.getTrList();
                break;
            case "ru":
                rs = textBean.getRuList();
                break;
            default:
                break;
        }
        return rs;
    }

    /**
     * Scans from the newest row back and skips id 0 rows, which are local or welcome-style
     * entries, returning the first real id. Ids [7, 9, 0] give 9; a list with no real id gives -1,
     * so every positive reply id counts as new.
     */
    private float findLastId(List<Chat> chatList) {
        int len = chatList.size();
        Float last = null;
        for (int i = len - 1; i >= 0; --i) {
            Chat chat = chatList.get(i);
            if (chat.getId() == 0f) {
                continue;
            }
            last = chat.getId();
            break;
        }
        return last != null ? last : -1f;
    }

    /**
     * Null or false disables pulling; only true enables pull-from-start.
     */
    private void setPullMode(Boolean pullMode) {
        if (pullMode != null && pullMode) {
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    /**
     * Posts one feedback message and adds its rows on success. The contact is saved even when the
     * post then fails.
     */
    private void sendFeedback(String messageText, String contact) {
        if (!TextUtils.isEmpty(contact)) {
            ContactStore.saveContact(this, contact);
        }
        // Offline, the message becomes a failed row at once and any pending photo callback is
        // dropped.
        if (!NetworkUtils.isAvailable(ConfirmActivity.this)) {
            feedbackDoneCallback = null;
            addFailedChat(messageText);
            showNetworkError();
            return;
        }
        FeedbackRequest request = new FeedbackRequest();
        request.init();
        // With failure_from "abc" and text "hi", the posted content is "#AUTHFAILUE FROM abc
        // SUFFIX.hi". Without failure_from it is "#AUTHFAILUE  SUFFIX.hi", with two spaces.
        if (fromFailure) {
            StringBuilder sb = new StringBuilder();
            sb.append("#AUTHFAILUE ");
            String fromPlat = getIntent().getStringExtra("failure_from");
            if (!TextUtils.isEmpty(fromPlat)) {
                sb.append("FROM " + fromPlat);
            }
            sb.append(" SUFFIX.");
            sb.append(messageText);
            request.setContent(sb.toString());
        } else {
            request.setContent(messageText);
        }
        if (!TextUtils.isEmpty(contact)) {
            request.setEmail(contact);
        }

        new ApiClient(Account.getToken(ConfirmActivity.this)).postFeedback(ConfirmActivity.this, request, new ApiCallback<FeedbackResponse>(getString(R.string.sending), getSupportFragmentManager()) {
            @Override
            public void onFailure(APIException e) {
                super.onFailure(e);
                Debug.w(TAG, ">>>>FeedbackAPI postException");
                // Clearing the callback here and in onError keeps a later, unrelated success from
                // sending the photo.
                feedbackDoneCallback = null;
                if (e != null && !TextUtils.isEmpty(e.getErrorType())) {
                    ToastUtils.show(e.getErrorType());
                }
                addFailedChat(messageText);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                super.onError(errorBean);
                Debug.w(TAG, ">>>>FeedbackAPI postAPIError");
                feedbackDoneCallback = null;
                AlertDialogHelper.showConfirm(getString(R.string.error_network),
                    getString(com.renvozo.shortcut.R.string.confirm),
                    (dialog) -> {
                        addFailedChat(messageText);
                        dialog.dismiss();
                    }, true);
            }

            @Override
            public void onUpdate(int httpCode, FeedbackResponse response) {
                if (response != null && adapter != null) {
                    Chat feedback = response.getFeedback();
                    if (feedback == null) return;
                    // The row shows the text this method was given rather than the server's
                    // content, so the auth-failure prefix never appears in the list.
                    feedback.setContent(messageText);
                    adapter.addChat(feedback);
                    Chat reply = response.getReply();
                    // Without a server reply, the automatic reply row is added only when no photo
                    // is waiting to follow.
                    if (reply == null) {
                        if (feedbackDoneCallback == null) {
                            adapter.addChat(createSystemChat(getString(R.string.alert_auto_reply)));
                        }
                    } else {
                        adapter.addChat(reply);
                    }
                    if (Account.isLogin(ConfirmActivity.this)) {
                        try {
                            dbHelper.saveChat(feedback);
                        } catch (Exception e) {
                            Debug.w(TAG, ">>>>DBUserHelper insert chat error ");
                            Debug.printException(e);
                        }
                    }
                }
                // Runs after the rows are added; the callback clears itself after sending the
                // photo.
                if (feedbackDoneCallback != null) {
                    feedbackDoneCallback.onDone();
                }
                // Tags are deselected only after a successful post, so a failed send keeps the
                // user's choice.
                for (int i = 0; i < questionLayout.getChildCount(); i++) {
                    questionLayout.getChildAt(i).setSelected(false);
                }
            }
        });
    }

    /**
     * Receives upload progress for photos from sendPhoto. State 1 appends the row; state 2 updates
     * the newest row with the same content, marking it failed or copying the server's time, id and
     * content into it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(Chat chat) {
        int uploadState = ValueHelper.intOrDefault(chat.getUploadState(), 0);
        if (uploadState == 1) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ConfirmActivity.this.adapter != null) {
                        ConfirmActivity.this.adapter.addChat(chat);
                    }
                }
            });
        } else if (uploadState == 2) {
            boolean chatFail = ValueHelper.boolOrDefault(chat.getChatFail(), false);
            if (chatFail) {
                final Chat fromList = findChat(chat.getContent(), chatFail);
                // When the event object is itself the row in the list, its fields are already
                // current and nothing is copied.
                if (fromList != null && chat != fromList) {
                    fromList.setChatFail(true);
                    fromList.setUploadState(2);
                }
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showRes(R.string.error_network);
                        ConfirmActivity.this.adapter.notifyDataSetChanged();
                    }
                });
            } else {
                // On success, findChat also inserts an automatic reply row right after the matched
                // row.
                final Chat fromList = findChat(chat.getContent(), chatFail);
                if (fromList != null && chat != fromList) {
                    fromList.setChatFail(false);
                    fromList.setUploadState(2);
                    fromList.setContent(chat.getContent());
                    fromList.setTime(chat.getTime());
                    fromList.setId(ValueHelper.floatOrDefault(chat.getId(), 0f));
                }
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ConfirmActivity.this.adapter.notifyDataSetChanged();

                    }
                });
            }
        }
    }

    /**
     * Opens the full-size preview for image chats only; rows without hasimg 1 are ignored.
     */
    private void showBigPic(Chat mChat) {
        String picUrl = "";
        Integer hasImg = mChat.getHasimg();
        if (ValueHelper.intOrDefault(hasImg, 0) == 1) {
            boolean isFail = ValueHelper.boolOrDefault(mChat.getChatFail(), false);
            boolean isLocal = false;
            int uploadState = ValueHelper.intOrDefault(mChat.getUploadState(), 2);
            picUrl = mChat.getContent();
            // The content is treated as a device path while sending or after a failure, and as a
            // server URL once uploaded.
            if (uploadState == 1) {
                isLocal = true;
            } else {
                if (!isFail) {
                    isLocal = false;
                } else {
                    isLocal = true;
                }
            }
            Debug.i("Test", "大图显示路径：" + picUrl + ", isLocal:" + isLocal);
            bigPicFragment = new PreviewFragment();
            bigPicFragment.setData(picUrl, isLocal, this);
            fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
            // Replaces any open preview in the container; the back stack entry lets Back close it.
            fragmentTransaction.replace(R.id.flayout_big_pic_show, bigPicFragment, PreviewFragment.TAG);
            fragmentTransaction.addToBackStack(PreviewFragment.TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Finds the newest row whose content equals the given text. Empty content or no match returns
     * null and inserts nothing.
     */
    private Chat findChat(String content, boolean isFail) {
        int index = -1;
        Chat fromList = null;
        if (chatList != null && !TextUtils.isEmpty(content)) {
            for (int i = chatList.size() - 1; i >= 0; i--) {
                Chat chat = chatList.get(i);
                boolean isEqual = content.equals(chat.getContent());
                if (isEqual) {
                    fromList = chat;
                    index = i;
                    break;
                }
            }
        }
        // On success, an automatic reply row goes right after the matched row, at index + 1.
        if (!isFail) {
            if (chatList != null && index >= 0 && index <= chatList.size() - 1) {
                chatList.add(index + 1, createSystemChat(getString(R.string.alert_auto_reply)));
            }
        }
        return fromList;
    }

    /**
     * Keeps the larger of the stored last-read time and the newest role 1 reply time. With a
     * stored time of 1000 and replies at 900 and 1500, 1500 is stored; user messages never move
     * it.
     */
    public void updateLastRead(List<Chat> chats) {
        if (!CollectionUtils.isEmpty(chats)) {
            long lastReadTime = FeedbackConfigRepository.INSTANCE.getLastReadTime();
            for (Chat chat : chats) {
                long time = TimeUtils.toMillis(chat.getMilesTime());
                if (chat.getRole().intValue() == 1 && time > lastReadTime) {
                    lastReadTime = time;
                }
            }
            FeedbackConfigRepository.INSTANCE.setLastReadTime(lastReadTime);
        }
    }

}
