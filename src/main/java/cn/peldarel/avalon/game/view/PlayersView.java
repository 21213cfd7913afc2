/*
 * Shows the seated players in a two-column grid and, when a game reaches OPEN_CARD, deals card
 * images from a stack in the cards layer to each occupied seat. setData takes each GameStatus
 * update, keeps the local picks for team, sword holder and sword target over the server's flags,
 * and hands the result to PlayerAdapter. Taps on a seat reach mOnClickListener, which either asks
 * to sit the viewer down or routes by game status to a selection handler that edits shared state
 * and reports through GameCallback. Dealing runs initPoi, then initCards, then giveCard repeatedly
 * via mHandler, with mCardState tracking DEFAULT, ANIM and SHOWN. Callers read the picks back
 * through getMemberSeqIds, getSwordSeqId and getSwordExcuteSeqId.
 */
package cn.peldarel.avalon.game.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.GameConfig;
import cn.peldarel.avalon.card.data.GameStatus;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.game.GameCallback;
import cn.peldarel.avalon.game.MusicService;
import cn.peldarel.avalon.game.data.PlayerAdapter;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.avalon.utils.ScreenUtil;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.eventbus.EventBusMessage;
import cn.peldarel.eventbus.EventBusStation;
import cn.peldarel.utils.BBLog;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.ViewHelper;

import java.util.LinkedList;

public class PlayersView extends FrameLayout {
    private final String TAG = "PlayersView______";
    private PlayerAdapter mAdapter;

    private RecyclerView mUserList;
    private FrameLayout mCards;

    /**
     * Card dealing states: DEFAULT means no deal yet, ANIM means cards are being dealt, and SHOWN
     * means cards are at the seats. setData starts a deal only from DEFAULT.
     */
    private final int CARD_STATE_DEFAULT = 0;
    private final int CARD_STATE_ANIM = 1;
    private final int CARD_STATE_SHOWN = 2;
    private Context mContext;
    /**
     * The player picked to hold the sword in MAKE_SWORD or SWORD_CONFIRM, or null when none. It
     * may be an object from an earlier GameStatus, so matching is done by seqId.
     */
    private User mSwordUser;
    /**
     * The player picked as sword target in EXCUTE_SWORD, or null; matched by seqId in the same way
     * as mSwordUser.
     */
    private User mSwordExcuteUser;
    private AlertDialog mReportMenuOperate = null;

    /**
     * seqIds of team members picked locally, in tap order. setData copies them onto fresh data and
     * getMemberSeqIds joins them.
     */
    private LinkedList<Integer> selectUserList = new LinkedList<>();


    public PlayersView(Context context) {
        super(context);
        initView();
    }

    public PlayersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.players_layout, this);
        mCards = findViewById(R.id.cards);
        mUserList = findViewById(R.id.users);
        layoutManager = new GridLayoutManager(mContext, 2);
        mUserList.setLayoutManager(layoutManager);
        mAdapter = new PlayerAdapter(new LinkedList<>());
        mAdapter.setHasStableIds(true);
        // mOnClickListener is declared further down, but as a field initializer it is already set
        // when the constructor body calls initView.
        mAdapter.setOnClickListener(mOnClickListener);
        mAdapter.bindToRecyclerView(mUserList);

        mCardList = new LinkedList<>();
    }

    private int mCardState = CARD_STATE_DEFAULT;
    /**
     * Latest accepted GameStatus. giveCard, the click handlers and the getters read it, and the
     * deal's end callbacks change its users in place.
     */
    private GameStatus mData;

    /**
     * Counts finished deal animations; with every seat occupied it ends the deal by reaching the
     * seat count.
     */
    private int mIndex = 0;
    private LinkedList<ImageView> mCardList;
    /**
     * Stack position of the next card to deal, counting down from the top card.
     */
    private int mCardIndex;
    /**
     * Seat where giveCard starts searching for the next occupied seat.
     */
    private int playIndex = 0;
    /**
     * Ten translation targets, one per seat, filled by initPoi; column 0 is x and column 1 is y.
     */
    private float[][] poi;
    private int mDesCardHeight;
    private int mDesCardWidth;

    private final int MSG_ANIMATION = 0;
    /**
     * Each MSG_ANIMATION deals one card, and giveCard posts the next one 500 ms later while cards
     * remain; reset removes pending messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_ANIMATION) {
                giveCard();
            }
        }
    };
    /**
     * Card size and the horizontal step between stacked cards, read from application resources
     * when the view is created.
     */
    private final int CARD_HEIGHT = BBBaseApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_300);
    private final int CARD_WIDTH = BBBaseApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_220);
    private final int CARD_MARGIN = BBBaseApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_10);
    private GameCallback mCallback;
    /**
     * Set by the first accepted setData, so the initial card state is chosen only once.
     */
    private boolean isInited;
    /**
     * Scale factors set by initPoi that shrink a dealt card to the seat's card size.
     */
    private float mScaleY = 0;
    private float mScaleX = 0;
    private Dialog mDialog;

    public void setGameCallback(GameCallback gameCallback) {
        mCallback = gameCallback;
    }

    public void setData(GameStatus data) {
        if (data == null || data.getGame() == null || data.getUserList() == null) {
            return;
        }

        // Joining a game whose status is numerically past OPEN_CARD marks the cards as already
        // shown, so no deal animation plays.
        if (!isInited) {
            isInited = true;
            if (data.getGame().status > GameConfig.GameStatus.OPEN_CARD) {
                mCardState = CARD_STATE_SHOWN;
            } else {
                mCardState = CARD_STATE_DEFAULT;
            }
        }

        // A status change dismisses any open user or murder dialog, so a dialog from the previous
        // phase does not stay open.
        if (mData != null && mData.getGame().status != data.getGame().status) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

        // On the first MAKE_TEAM update for a participant, the previous round's picks are cleared
        // and the server data is shown as it is; isTeamReset then lets later MAKE_TEAM updates
        // reach the member branch. Any other status, or a non-participant, clears the flag, so the
        // next MAKE_TEAM phase clears again.
        if (data.getGame().isPart == 1 && data.getGame().status == GameConfig.GameStatus.MAKE_TEAM) {
            if (!isTeamReset) {
                resetTeam();
                mData = data;
                mAdapter.setData(mData);
                return;
            }
        } else {
            isTeamReset = false;
        }

        // Repeated OPEN_CARD updates during a deal fall through to the last branch and only
        // replace mData, which the running deal then reads.
        if (data.getGame().status == GameConfig.GameStatus.OPEN_CARD && mCardState == CARD_STATE_DEFAULT) {
            mCardState = CARD_STATE_ANIM;

            // mData must be set before initCards, which reads the seat count from it.
            mData = data;
            mAdapter.setData(mData);
            initPoi();
            initCards();
        } else if ((data.getGame().status == GameConfig.GameStatus.MAKE_TEAM ||
                data.getGame().status == GameConfig.GameStatus.TEAM_CONFIRM) && data.getGame().isPart == 1) {
            // An empty local selection leaves the server's isMember flags untouched. Otherwise
            // every seat is overwritten from selectUserList; for example, picks [2, 5] mark seats
            // 2 and 5 and clear the rest.
            if (!selectUserList.isEmpty()) {
                for (User u : data.getUserList().getUser()) {
                    if (u != null) {
                        if (u.getUserGame() != null && selectUserList.contains(u.getUserGame().seqId)) {
                            u.getUserGame().isMember = 1;
                        } else {
                            if (u.getUserGame() != null) {
                                u.getUserGame().isMember = 0;
                            }
                        }
                    }
                }
            }
            mData = data;
            mAdapter.setData(mData);
        } else if ((data.getGame().status == GameConfig.GameStatus.MAKE_SWORD
                || data.getGame().status == GameConfig.GameStatus.SWORD_CONFIRM) && data.getGame().isPart == 1) {
            // Copies the local holder flag onto the fresh data by seqId and zeroes it everywhere
            // else, so the local pick survives server refreshes.
            for (User u : data.getUserList().getUser()) {
                if (u == null || u.getUserGame() == null) {
                    continue;
                }
                if (mSwordUser != null && mSwordUser.getUserGame() != null && mSwordUser.getUserGame().seqId == u.getUserGame().seqId) {
                    u.getUserGame().isSwordHolder = mSwordUser.getUserGame().isSwordHolder;
                } else {
                    u.getUserGame().isSwordHolder = 0;
                }
            }
            mData = data;
            mAdapter.setData(mData);
        } else if (data.getGame().status == GameConfig.GameStatus.EXCUTE_SWORD && data.getGame().isPart == 1) {
            // Same restore as for the sword holder, using isSelect and mSwordExcuteUser.
            for (User u : data.getUserList().getUser()) {
                if (u == null || u.getUserGame() == null) {
                    continue;
                }
                if (mSwordExcuteUser != null && mSwordExcuteUser.getUserGame() != null && mSwordExcuteUser.getUserGame().seqId == u.getUserGame().seqId) {
                    u.getUserGame().isSelect = mSwordExcuteUser.getUserGame().isSelect;
                } else {
                    u.getUserGame().isSelect = 0;
                }
            }
            mData = data;
            mAdapter.setData(mData);
        } else if ((mCardState == CARD_STATE_SHOWN && data.getGame().status != GameConfig.GameStatus.OPEN_CARD) || data.getGame().status == GameConfig.GameStatus.PREPARE) {
            mData = data;
            mAdapter.setData(mData);
        } else {
            mData = data;
            mAdapter.setData(mData);
        }
    }

    /**
     * Assigned by initView. This null initializer runs before the constructor body, so it does not
     * undo that.
     */
    private GridLayoutManager layoutManager = null;

    /**
     * Rewinds the deal counters and state and drops pending deal messages, so the next OPEN_CARD
     * update deals again. Card views and isInited are left as they are.
     */
    public void reset() {
        mIndex = 0;
        playIndex = 0;
        mCardState = CARD_STATE_DEFAULT;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Setting isTeamReset tells setData the reset for this MAKE_TEAM phase is done. The sword
     * target is cleared separately by resetSwordExcuteSeq.
     */
    public void resetTeam() {
        selectUserList.clear();
        mSwordUser = null;
        isTeamReset = true;
    }

    private void initPoi() {
        // Target size is the height of a sample bg_yx_sf_fp image and half its width, as
        // ViewHelper reports them. Dividing by the card size gives the scale factors.
        ImageView testImg = new ImageView(mContext);
        testImg.setImageResource(R.drawable.bg_yx_sf_fp);
        mDesCardHeight = ViewHelper.getViewHeight(testImg);
        mDesCardWidth = ViewHelper.getViewWidth(testImg) / 2;
        mScaleY = ((float) mDesCardHeight) / CARD_HEIGHT;
        mScaleX = ((float) mDesCardWidth) / CARD_WIDTH;
        poi = new float[10][2];
        int startY = -mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_30);
        // Half of what remains of the screen width after a ten-card stack (CARD_WIDTH plus 9
        // margins) and gap_242.
        int startXDistance = (ScreenUtil.INSTANCE.getEquipmentWidth() - CARD_WIDTH - CARD_MARGIN * 9 - mContext.getResources()
                .getDimensionPixelOffset(R.dimen.default_gap_242)) / 2;
        for (int i = 0; i < 10; i++) {
            // Seats 0-4 and 5-9 share the same five rows, with y = gap_173 * (i mod 5) - gap_30.
            // So seats 1 and 6 both land one row step below the top.
            poi[i][1] = getResources().getDimensionPixelOffset(R.dimen.default_gap_173) * (i % 5) + startY;
            // Seats below 5 go left (negative x) and the rest go right. The margin term uses 9-i
            // on the left and i on the right, so seats i and 9-i are the same distance out; for
            // example, seats 0 and 9 both include 9 margins.
            if (i < 5) {
                poi[i][0] = -startXDistance - getResources().getDimensionPixelOffset(R.dimen.default_gap_41) - CARD_MARGIN * (9 - i) - CARD_WIDTH / 2;
            } else {
                poi[i][0] = getResources().getDimensionPixelOffset(R.dimen.default_gap_41) + startXDistance + CARD_WIDTH / 2 + CARD_MARGIN * i;
            }
        }
    }

    private void initCards() {
        int userNum = mData.getUserList().getUserNum();
        // Sizes the cards layer to the fanned stack: CARD_WIDTH plus one margin per extra card.
        // For example, 10 seats give CARD_WIDTH + 9 * CARD_MARGIN.
        FrameLayout.LayoutParams lp = (LayoutParams) mCards.getLayoutParams();
        lp.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_37);
        lp.width = CARD_WIDTH + (userNum - 1) * CARD_MARGIN;
        mCards.setLayoutParams(lp);
        //初始化牌
        mCardList.clear();
        // One card per list entry, empty seats included. Each card is shifted right by one margin,
        // and later children draw on top in a FrameLayout.
        for (int i = 0; i < userNum; i++) {
            ImageView tmp = new ImageView(mContext);
            tmp.setId(View.generateViewId());
            tmp.setImageResource(R.drawable.img_card_bg);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(CARD_WIDTH, CARD_HEIGHT);
            params.leftMargin = i * CARD_MARGIN;
            mCards.addView(tmp, params);
            mCardList.add(tmp);
        }
        // Dealing starts from the card added last, which is the one on top.
        mCardIndex = mCardList.size() - 1;
        mCardState = CARD_STATE_ANIM;

        // The first card goes out at once; giveCard schedules the rest.
        mHandler.sendEmptyMessage(MSG_ANIMATION);

        MusicService.startService(mContext, "music/give_card.wav");

    }


    /**
     * Example with 5 seats where only 0, 1 and 3 are occupied: the first three calls deal cards 4,
     * 3 and 2 to seats 0, 1 and 3. The fourth call starts at seat 4, finds nothing, removes cards
     * 1 and 0 and sets SHOWN, because mIndex only reaches 3.
     */
    private void giveCard() {
        ImageView cardV = mCardList.get(mCardIndex);

        int userNum = mData.getUserList().getUserNum();
        boolean found = false;
        // The found seat's seqId becomes playIndex, and is then used both as the poi row and as
        // the list index in onAnimationEnd.
        for (int i = playIndex; i < userNum; i++) {
            User u = mData.getUserList().getUser().get(i);
            if (u.isEmpty() == 0) {
                playIndex = u.getUserGame().seqId;
                found = true;
                break;
            }
        }
        // No occupied seat is left, so the spare cards are removed and dealing ends.
        if (!found) {
            for (int i = mCardIndex; i >= 0; i--) {
                mCards.removeView(mCardList.get(i));
            }
            mCardState = CARD_STATE_SHOWN;
            return;
        }

        final int targetIndex = playIndex;
        // poi holds ten targets, so a seat from 10 up is not animated.
        if (targetIndex >= 10) {
            return;
        }

        // The card moves from its stack spot by the seat's offset, turns once fully and shrinks to
        // the seat size, all over one second.
        ObjectAnimator moveX = ObjectAnimator.ofFloat(cardV, "translationX", 0f, poi[targetIndex][0]);
        ObjectAnimator moveY = ObjectAnimator.ofFloat(cardV, "translationY", 0f, poi[targetIndex][1]);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(cardV, "rotation", 0f, 360f);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(cardV, "scaleX", 1.0f, mScaleX);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(cardV, "scaleY", 1.0f, mScaleY);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(moveX, moveY, rotation, scaleX, scaleY);
        animSet.setDuration(1000);
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mCards.removeView(cardV);
                // Marks the seat to show its card and refreshes the list once the moving card is
                // gone.
                User u = mData.getUserList().getUser().get(targetIndex);
                u.setShowCard(1);
                mAdapter.setData(mData);
                BBLog.e(TAG + "发到第" + mIndex + "张牌了");
                // mIndex counts finished animations, not started ones. When every seat is occupied,
                // the state becomes SHOWN only after the last card lands.
                mIndex++;
                if (mIndex >= mData.getUserList().getUserNum()) {
                    mCardState = CARD_STATE_SHOWN;
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animSet.start();


        // Deals are 500 ms apart while each animation lasts 1000 ms, so two cards can be moving at
        // once. The chain stops when the stack position drops below 0.
        mCardIndex--;
        playIndex += 1;
        if (mCardIndex >= 0) {
            mHandler.sendEmptyMessageDelayed(MSG_ANIMATION, 500);
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Seat views carry their User under tag_data and their seat number under seqId.
            User u = (User) v.getTag(R.id.tag_data);
            if (mData == null) {
                return;
            }
            //空位不为锁位
            if (u == null || u.isEmpty()==1 && u.isLock() == 0) {

                Integer seqObj = (Integer) v.getTag(R.id.seqId);
                if (seqObj != null) {
                    sendSitDownMessage(seqObj);
                }
                return;
            }
            // Occupied or locked seats are handled by game phase; statuses without a selection
            // step open the player's info dialog.
            switch (mData.getGame().status) {
                case GameConfig.GameStatus.TEAM_CONFIRM:
                case GameConfig.GameStatus.MAKE_TEAM:
                    onSelectMember(u);
                    break;
                case GameConfig.GameStatus.MAKE_SWORD:
                case GameConfig.GameStatus.SWORD_CONFIRM:
                    onMakeSword(u);
                    break;
                case GameConfig.GameStatus.GODNESS_CHECK:
                    onCheckGodness(u);
                    break;
                case GameConfig.GameStatus.EXCUTE_SWORD:
                    onExcuteSword(u);
                    break;
                case GameConfig.GameStatus.MURDER_MERLIN:
                    onMurderMerlin(u);
                    break;
                default:
                    showUserDialog(u);
                    break;
            }
        }
    };
    /**
     * True once setData has cleared the picks for the current MAKE_TEAM phase.
     */
    private boolean isTeamReset;

    /**
     * Joins the picked team seqIds with a trailing comma, so picks [2, 5] give "2,5,"; no picks
     * give an empty string. In TEAM_CONFIRM an empty local list is first rebuilt from the server's
     * isMember flags.
     */
    public String getMemberSeqIds() {
        if (mData.getGame().status == GameConfig.GameStatus.TEAM_CONFIRM) {
            if (selectUserList.isEmpty() && mData.getUserList() != null && mData.getUserList().getUserNum() > 0) {
                for (int i = 0; i < mData.getUserList().getUserNum(); i++) {
                    User u = mData.getUserList().getUser().get(i);
                    if (u.getUserGame() != null && u.getUserGame().isMember == 1) {
                        selectUserList.add(u.getUserGame().seqId);
                    }
                }
            }
        }
        if (selectUserList.isEmpty()) {
            return "";
        }
        StringBuffer out = new StringBuffer();
        for (int i : selectUserList) {
            out.append(i);
            out.append(",");
        }
        return out.toString();
    }

    /**
     * -1 means no sword holder is picked.
     */
    public int getSwordSeqId() {
        if (mSwordUser != null && mSwordUser.getUserGame() != null) {
            return mSwordUser.getUserGame().seqId;
        }
        return -1;
    }

    public int getSwordExcuteSeqId() {
        if (mSwordExcuteUser != null && mSwordExcuteUser.getUserGame() != null) {
            return mSwordExcuteUser.getUserGame().seqId;
        }
        return -1;
    }

    public void resetSwordExcuteSeq() {
        mSwordExcuteUser = null;
    }

    /**
     * Toggles a seat in or out of the team and tells the callback whether the team is exactly
     * full. With teamNum 3, the third pick reports true, a fourth is refused with a toast, and
     * removing one reports false.
     */
    private void onSelectMember(User u) {
        if (mData == null) {
            return;
        }
        if (mData.getGame().isPart != 1) {
            showUserDialog(u);
            return;
        }

        if (u.getUserGame() != null && selectUserList.contains(u.getUserGame().seqId)) {
            u.getUserGame().isMember = 0;

            // Removing by position is needed because remove(seqId) on this Integer list would pick
            // remove(int) and treat the seqId as an index.
            int index = selectUserList.indexOf(u.getUserGame().seqId);
            selectUserList.remove(index);
        } else {
            if (selectUserList.size() >= mData.getGame().statusData.teamNum) {
                BdUtilHelper.showToast(mContext,
                        String.format(mContext.getString(R.string.member_enough), mData.getGame().statusData.teamNum));
                return;
            }
            if (u.getUserGame() != null) {
                u.getUserGame().isMember = 1;

                selectUserList.add(u.getUserGame().seqId);
            }
        }
        // mCallback must be set through setGameCallback before any selection tap reaches here.
        mCallback.setIsCanMakeTeam(selectUserList.size() == mData.getGame().statusData.teamNum);
        mAdapter.notifyDataSetChanged();
    }

    private void onCheckGodness(User u) {
        if (mData == null || mData.getGame().isPart != 1) {
            return;
        }
        // Checking oneself is refused; any other seat's seqId goes to the callback.
        if (u.isSelf() == 1) {
            BdUtilHelper.showToast(mContext, mContext.getString(R.string.no_godness_check));
            return;
        }
        mCallback.gameCheck(u.getUserGame().seqId);
    }

    /**
     * Opens the player info dialog unless the seat is locked, the player has avalonId 0, or a
     * dialog is already showing. The dialog is kept in mDialog so setData can dismiss it on a
     * status change.
     */
    public void showUserDialog(User u) {
        if (mData == null || mData.getUser() == null || u == null || u.getUserBase() == null || u.isLock() == 1) {
            return;
        }
        if(u.getUserBase().avalonId==0){
            return;
        }
        if(mDialog!=null && mDialog.isShowing()){
            return;
        }
        // zId stays 0 when the game has no zroom.
        long zId = 0;
        if(mData!=null && mData.getZroom()!=null){
            zId = mData.getZroom().getZId();
        }
        UserDialog dialog = new UserDialog(mContext, zId);
        dialog.setData(u, mData.getUser().isHost());
        mDialog = dialog;
        mDialog.show();
    }

    private void onMurderMerlin(User u) {
        if(mData.getGame().isPart!= 1){
            showUserDialog(u);
            return;
        }
        // Its first listener only dismisses; the second also sends the seat's seqId to gameAttack.
        MurderDialog dialog = new MurderDialog(mContext);
        dialog.setData(u);
        dialog.setListener(() -> {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }, () -> {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            mCallback.gameAttack(u.getUserGame().seqId);
        });
        mDialog = dialog;
        mDialog.show();
    }

    /**
     * Allows a single sword holder among team members other than oneself; tapping the current
     * holder again clears the pick and reports false.
     */
    private void onMakeSword(User u) {
        if (mData == null || mData.getGame().isPart != 1) {
            return;
        }
        if (u.isSelf() == 1) {
            BdUtilHelper.showToast(mContext, mContext.getString(R.string.no_sword_self));
            return;
        }
        if (u.getUserGame().isMember != 1) {
            BdUtilHelper.showToast(mContext, mContext.getString(R.string.no_sword_other));
            return;
        }
        // The stored holder may come from older data, so its flag is cleared on that object and,
        // below, on the adapter's item with the same seqId.
        if (mSwordUser != null) {
            mSwordUser.getUserGame().isSwordHolder = 0;
        }
        if (mSwordUser != null && u.getUserGame().seqId == mSwordUser.getUserGame().seqId) {
            u.getUserGame().isSwordHolder = 0;
            mSwordUser = null;
            mCallback.gameisCanMakeSword(false);
        } else {
            if (mSwordUser != null) {
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    User item = mAdapter.getItem(i).getUser();
                    if(item.getUserGame()!=null){
                        if(item.getUserGame().seqId== mSwordUser.getUserGame().seqId){
                            item.getUserGame().isSwordHolder=0;
                        }
                    }
                }
            }
            u.getUserGame().isSwordHolder = 1;
            mSwordUser = u;
            mCallback.gameisCanMakeSword(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same single-choice toggle as onMakeSword, using isSelect and mSwordExcuteUser.
     */
    private void onExcuteSword(User u) {
        if (mData == null || mData.getGame().isPart != 1) {
            return;
        }
        if (u.isSelf() == 1) {
            BdUtilHelper.showToast(mContext, mContext.getString(R.string.no_sword_excute_self));
            return;
        }
        if (u.getUserGame().isMember != 1) {
            BdUtilHelper.showToast(mContext, mContext.getString(R.string.no_sword_excute_other));
            return;
        }
        if (mSwordExcuteUser != null && u.getUserGame().seqId == mSwordExcuteUser.getUserGame().seqId) {
            u.getUserGame().isSelect = 0;
            mSwordExcuteUser = null;
            mCallback.gameisCanExcuteSword(false);
        } else {
            if (mSwordExcuteUser != null) {
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    User item = mAdapter.getItem(i).getUser();
                    if(item.getUserGame()!=null){
                        if(item.getUserGame().seqId== mSwordExcuteUser.getUserGame().seqId){
                            item.getUserGame().isSelect=0;
                        }
                    }
                }
            }
            u.getUserGame().isSelect = 1;
            mSwordExcuteUser = u;
            mCallback.gameisCanExcuteSword(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void showReportMenuOperate(DialogInterface.OnClickListener listener) {
        // A new four-item menu is built on each call; the listener receives the tapped position, 0
        // to 3, where 3 is cancel.
        CharSequence[] items = new CharSequence[]{getResources().getString(R.string.report_offline),
                getResources().getString(R.string.report_cheat), getResources().getString(R.string.report_shit),
                getResources().getString(R.string.cancel)};
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setTitle(getResources().getString(R.string.chat_menu_title));
        dialog.setItems(items, listener);
        mReportMenuOperate = dialog.create();
        mReportMenuOperate.setCanceledOnTouchOutside(true);
        mReportMenuOperate.show();
    }

    private void sendSitDownMessage(int seqId) {
        // Sends only when getBolSpectator is non-zero. A failure shows the server's message; a
        // success posts an EventBusMessage with code 2010 to the default bus.
        if (mData == null || mData.getBolSpectator() == 0) {
            return;
        }
        CommonHttpRequest commonRequest = RequestFactory.createRequest(getContext(), Void.class);
        commonRequest.setUrl(Config.getServerAddress() + "g/spectatesit");
        commonRequest.addParam("gId", mData.getGame().gId);
        commonRequest.addParam("seqId", seqId);
        commonRequest.send(response -> {
            if (!response.isSuccess()) {
                BdUtilHelper.showToast(mContext, response.mError.usermsg);
                return;
            }
            EventBusMessage message = new EventBusMessage(2010);
            EventBusStation.BUS_DEFAULT.post(message);
        });
    }

    private void onSitDown(User userData) {
    }
}
