/*
 * Shows a ViewPager that cycles through remote images, moving one page forward every five seconds.
 * setImg stores the list, installs the inner adapter, schedules a one-shot Timer that sends the
 * first message to handler2, and attaches the page listener. From then on handler2 reposts itself
 * as message 1 after each advance. Touch events and scroll-state changes remove that pending
 * message and post it again once the pager is released or idle. The adapter builds one ImageView
 * per entry and reports taps through ItemClick.
 */
package com.zalravan.wisdompig.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Timer
import java.util.TimerTask

class RollViewPager : ViewPager {
    
    /**
     * Set by the scroll listener: false while dragging, true once settling. It is read on idle to
     * decide whether to wrap around.
     */
    var isAutoPlay: Boolean = false
    var imgList: List<String>? = null
    var item: Int = 0
    /**
     * Handles any message, not only what 1, so the Timer's first message also advances. With five
     * images, page 4 wraps to page 0 without animation, then the next advance is queued five
     * seconds later. While the list is null or empty nothing is queued, so the chain stops.
     */
    val handler2 = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (imgList != null && imgList!!.size > 0) {
                var itemIndex = currentItem + 1
                //如果索引是最后一个索引则重新赋值为0，实现循环。
                if (itemIndex > adapter!!.count - 1) {
                    itemIndex = 0;
                }
                //滑动到指定位置
                setCurrentItem(itemIndex, false)
                // Removing first keeps at most one pending advance of this kind, even if touch or
                // scroll code already queued one.
                removeMessages(1)
                sendEmptyMessageDelayed(1, 5000);
            }
        }
    }
    
    lateinit var mContext: Context
    
    constructor(mContext: Context) : super(mContext) {
        this.mContext = mContext
    }
    
    constructor(mContext: Context, attributeSet: AttributeSet) : super(mContext, attributeSet) {
        this.mContext = mContext
    }
    
    /**
     * Each call replaces the adapter, schedules another Timer and sets a new page listener.
     */
    fun setImg(imgList: List<String>) {
        this.imgList = imgList
        adapter = GuideAdapter()//设置适配器
        startPlay()
        onPageChange()
    }
    
    var click: ItemClick? = null
    
    fun setItemClick(click: ItemClick) {
        this.click = click
    }
    
    /**
     * The Timer fires once after 5000 ms on its own thread. handler2 then runs the message on the
     * thread it was created on, where the self-repeating chain starts.
     */
    private fun startPlay() {
        val mTimer = Timer()
        val mTimerTask = object : TimerTask() {
            override fun run() {
                //发送消息，执行播放下一张图片
                val message = handler2.obtainMessage()
                message.sendToTarget()
                
            }
        }
        mTimer.schedule(mTimerTask, 5000)
        
    }
    
    fun stopPlay() {
        handler2.removeMessages(1)
    }
    
    /**
     * Only pauses and resumes the timer; the result still comes from ViewPager, so interception is
     * unchanged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN ->
                //移除定时器
                handler2.removeMessages(1)
            MotionEvent.ACTION_MOVE ->
                //移除定时器
                handler2.removeMessages(1)
            MotionEvent.ACTION_UP ->
                //重新启动定时器，开始走起
                handler2.sendEmptyMessageDelayed(1, 5000)
        }
        return super.onInterceptTouchEvent(ev)
    }
    
    private fun onPageChange() {
        setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }
            
            // Every state change cancels the pending advance; only reaching idle restarts the
            // five-second wait.
            override fun onPageScrollStateChanged(state: Int) {
                
                handler2.removeMessages(1)
                if (state == SCROLL_STATE_IDLE) {
                    handler2.sendEmptyMessageDelayed(1, 5000)
                }
                //页面滑动状态。
                when (state) {
                    SCROLL_STATE_DRAGGING -> isAutoPlay = false
                    SCROLL_STATE_SETTLING -> isAutoPlay = true
                    // With five pages, reaching idle on page 4 when the last reported state was
                    // dragging jumps to page 0. The same case on page 0 jumps to page 4.
                    SCROLL_STATE_IDLE ->
                        //滑动停止
                        if (adapter != null) {
                            //当前为最后一页时跳到第一页，为第一页时跳到最后一页
                            if (currentItem == adapter!!.count - 1 && !isAutoPlay) {
                                setCurrentItem(0, false)
                            } else if (currentItem == 0 && !isAutoPlay) {
                                setCurrentItem(adapter!!.count - 1, false)
                            }
                        }
                }
            }
            
            override fun onPageSelected(p0: Int) {
            
            }
        })
    }
    
    
    inner class GuideAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, other: Any): Boolean {
            return view == other
        }
        
        override fun getCount(): Int {
            if (imgList != null)
                return imgList!!.size
            else
                return 0
        }
        
        /**
         * The ImageView itself is the page key, matching the identity check in isViewFromObject
         * and the removal in destroyItem.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            if (imgList != null && imgList!!.size > 0) {
                Glide.with(context).load("http://www.assets.example/attachment/" + imgList!![position])
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
            }
            imageView.setOnClickListener {
                if (click != null)
                    // Positions passed to ItemClick are one-based: the first image reports 1.
                    click!!.itemClick(position + 1)
            }
            (container as ViewPager).addView(imageView)
            return imageView
        }
        
        override fun destroyItem(container: View, position: Int, any: Any) {
            (container as ViewPager).removeView(any as View)
        }
    }
    
    interface ItemClick {
        fun itemClick(position: Int)
    }
}
