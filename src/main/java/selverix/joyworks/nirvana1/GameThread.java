/*
 * Render loop thread: on each pass it counts the shared transition timer down while it is enabled,
 * then locks the view's surface, draws the view into it and posts it. It runs without sleeping
 * until setShutdown(true) is called.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;

public class GameThread extends Thread {

    private volatile boolean shutdown = false;
    static GameView _view;

    public GameThread() {
        _view = GameActivity.gameView;
    }

    @Override
	public void run() {
        Canvas c;

        // 主循环
        while (!shutdown) {

            c = null;

            /* 定时器计数，直到时间结束 */
            if (Variable.timer_enable) {

                // The count stops at 0 and switches the timer off, which ends the transitions the
                // stages draw from it.
                if (Variable.timer_count > 0)
                    Variable.timer_count--;
                else
                    Variable.timer_enable = false;
            }

            try {

                // 锁住canvas
                c = _view.getHolder().lockCanvas(null);
                // The holder lock keeps drawing exclusive; the canvas is posted in finally only
                // when the lock succeeded.
                synchronized (_view.getHolder()) {

                    // 在非空时才进行绘图
                    if (c != null) {
                        _view.draw(c);
                    }
                }
            } finally {
                if (c != null) {
                    // 释放锁
                    _view.getHolder().unlockCanvasAndPost(c);
                }
            }
        }
    }

    public void setShutdown(boolean flag) {
        shutdown = flag;
    }

}
