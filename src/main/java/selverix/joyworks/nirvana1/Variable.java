/*
 * Holds the game's global state as public static fields that stage classes read and write
 * directly, and persists it through the app's default SharedPreferences. save() writes every field
 * except the screen size and zoom values, each under a key named after the field, with an index
 * suffix for array elements. load() copies them back only when the save_var_status flag is true,
 * and reset() returns progress fields to their starting values. The field initializers, the load()
 * fallbacks and the reset() values are kept equal, so a field added or renamed must be updated in
 * four places. GameView.context must be set before save() or load() runs.
 */
package selverix.joyworks.nirvana1;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * All members are static, so this state lasts for the life of the process and outlives it only
 * through save() and load().
 */
public class Variable {
	// System
	public static int width = 800; // 手机宽度
	public static int height = 480; // 手机高度
	public static float zoom_x = 1.0f; // x轴显示放大比率
	public static float zoom_y = 1.0f; // y轴显示放大比率
	// Variable
	public static int stage_save = Constant.Initial; // 最末进行的游戏关卡，初始为4（进入game)
	/**
	 * language and sound_volume are saved and loaded but left alone by reset(), so a new game
	 * keeps the player's language and volume.
	 */
	public static String language = "english"; // 语言，初始设置
	public static int sound_volume = 12; // 音量
	/**
	 * Starts true and is set back to true by reset().
	 */
	public static boolean new_game = true; // 新游戏，读取关卡数据时判断是否参照配置文件从新初始化
	/**
	 * Both timer fields are cleared by the a01Firstkey and a02Logo constructors, so creating
	 * either stage leaves the timer stopped at 0.
	 */
	public static boolean timer_enable = false; // 计时标识，true inc false off
	public static int timer_count = 0; // 计时数值
	public static int move = 0; // 移动计数
	// Tutorial
	public static boolean tutorial_on = false; // 辅助功能开
	public static boolean tutorial_option_show = true; // 辅助提示显示开关
	public static int tutorial_main_status = 0; // 辅助提示状态
	public static int tutorial_statue_status = 0; // 辅助提示状态
	// Logic
	public static boolean logic_notre_open = false; // a06逻辑变量：巴黎圣母院开门是否
	public static boolean logic_lock_open = false; // a07逻辑变量：教室门锁门是否
	public static boolean logic_entra_open = false; // a08逻辑变量：教堂正门是否
	public static boolean logic_bell_open = false; // a05逻辑变量：a05钟楼门是否
	public static boolean logic_path_open = false; // a08逻辑变量：学校后面的迷宫通道是否
	public static boolean logic_after_ghost_talk = false; // talk3逻辑变量：释放自由后的鬼魂对话
	public static boolean logic_after_hugo_talk = false; // talk3逻辑变量：往教会后的hugo对话
	public static boolean logic_after_play = false; // talk3逻辑变量：play结束后对话
	public static boolean logic_after_mad_talk = false; // talk3逻辑变量：发现凶手后的对话
	public static int talk_bar_index = 0; // 对话静态变量
	// Intro
	public static boolean intro_king = false; // 导入故事：看过旧世界的完成标识
	public static boolean intro_zero = false; // 导入故事：完成标识
	public static boolean intro_crown = false; // 导入故事：看过教堂钥匙的完成标识
	public static boolean intro_glass = false; // 导入故事：看过钙化的感觉
	public static boolean intro_jane = false; // 导入故事：看过开始制作机器人
	public static boolean intro_cell = false; // 导入故事：看过学校大火触发
	public static boolean intro_hugo = false; // 导入故事：看过逮捕hugo
	public static boolean intro_gargoyle = false; // 导入故事：看过discover1
	public static boolean intro_organ = false; // 导入故事：看过discover2
	// Book 1Pic+9Text
	public static boolean book_map_open = false; // PictureBook开否
	public static boolean book_diary_open = false; // PictureBook日记内容开否
	public static int book_diary_number = 0; // PictureBook日记数量
	public static int book_diary_current = 0; // PictureBook日记当前查阅内容
	/**
	 * Nine entries, stored under book_diary_index0 to book_diary_index8 with zero-based suffixes;
	 * changing the length means editing the fixed index lists in save(), load() and reset(), since
	 * a longer array would leave entries unsaved and a shorter one would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int[] book_diary_index = new int[9]; //获得开否标识
	// Map
	public static boolean map_a17 = false; // 是否得到押出的诱饵机床
	public static boolean map_a18 = false; // 是否得到兔子诱饵机床
	public static boolean map_a20 = false; // 是否得到猪的诱饵机床
	public static boolean map_a21 = false; // 是否得到暴君的诱饵机床
	public static boolean map_a22 = false; // 是否得到龙的诱饵机床
	public static boolean map_a24 = false; // 是否得到海鲜做成的奇怪机床
	public static boolean map_a26 = false; // 是否得到小鸟的诱饵机床
	public static boolean map_a33 = false; // 是否得到支撑骨架的诱饵机床
	public static boolean map_a36 = false; // 是否得到被小鸟吃掉的诱饵机床
	public static boolean map_a39 = false; // 是否得到血液装饰的诱饵机床
	public static boolean map_a41 = false; // 是否得到平静的诱饵机床
	public static boolean map_a42 = false; // 是否得到地球展示的诱饵机床
	// Item edit
	public static boolean a08_zero_show = true; //显示
	public static boolean a08_zerokey_show = true;
	public static boolean a14_steel_show = true;
	/**
	 * a14_plank_show and a26_flag_show start false while the other show flags here start true;
	 * load() and reset() use the same per-field defaults.
	 */
	public static boolean a14_plank_show = false;
	public static boolean a14_glass_show = true;
	public static boolean a15_watch_show = true;
	public static boolean a20_pass_open = false;
	public static boolean a20_pass_show = true;
	public static boolean a21_case_open = false;
	public static boolean a21_hammer_show = true;
	public static boolean a24_broken_show = true;
	public static boolean a24_sci_show = true;
	public static boolean a26_flag_show = false;
	public static boolean a26_glass_show = true;
	public static boolean a30_garden_show = true;
	public static boolean a30_flag_show = true;
	public static boolean a31_board_show = true;
	public static boolean a32_glass_show = true;
	public static boolean a42_diamond_show = true;
	public static int a43_loop_rot = 0;
	/**
	 * Six entries that all start at 1; their keys run a43_key1 to a43_key6, one higher than the
	 * array index, so a43_key[0] is stored as a43_key1.
	 */
	public static int[] a43_key = {1,1,1,1,1,1};
	// Item
	public static boolean item_show = false; // 道具栏显示开关
	public static boolean item_view_show = false;
	/**
	 * Defaults to 20 in the initializer, in load() and in reset().
	 */
	public static int item_cnt = 20; // 道具栏显示数量
	public static int item_full_view = 0; // 道具栏大图物品编号
	public static int item_touched = 0;
	public static boolean item_open = false; // 道具栏大图开否
	
	/**
	 * Puts every persisted field into one editor and commits once, so the batch is written
	 * together; commit() writes synchronously on the calling thread, and its boolean result is
	 * ignored here.
	 */
	public static void save() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(GameView.context);
		SharedPreferences.Editor editor = settings.edit();
		// save_var_status is put false here and true at the end; both go through the same editor
		// before the single commit, so the value committed is the later one, true.
		editor.putBoolean("save_var_status",false);	// 保存状态标识
		editor.putInt("stage_save", stage_save); // 进行最后一个舞台
		// language is the only string; every other scalar goes through putInt or putBoolean, and
		// load() must read each key with the getter of the same type.
		editor.putBoolean("new_game", new_game);
		editor.putString("language", language);
		editor.putInt("sound_volume", sound_volume);
		editor.putBoolean("timer_enable", timer_enable);
		editor.putInt("timer_count", timer_count);
		editor.putInt("move", move);
		editor.putBoolean("tutorial_on", tutorial_on);
		editor.putBoolean("tutorial_option_show", tutorial_option_show);
		editor.putInt("tutorial_main_status", tutorial_main_status);
		editor.putInt("tutorial_statue_status", tutorial_statue_status);
		editor.putBoolean("logic_notre_open", logic_notre_open);
		editor.putBoolean("logic_lock_open", logic_lock_open);
		editor.putBoolean("logic_entra_open", logic_entra_open);
		editor.putBoolean("logic_bell_open", logic_bell_open);
		editor.putBoolean("logic_path_open", logic_path_open);
		editor.putBoolean("logic_after_ghost_talk", logic_after_ghost_talk);
		editor.putBoolean("logic_after_hugo_talk", logic_after_hugo_talk);
		editor.putBoolean("logic_after_play", logic_after_play);
		editor.putBoolean("logic_after_mad_talk", logic_after_mad_talk);
		editor.putInt("talk_bar_index", talk_bar_index); // 对话静态变量
		editor.putBoolean("intro_king", intro_king);
		editor.putBoolean("intro_zero", intro_zero);
		editor.putBoolean("intro_crown", intro_crown);
		editor.putBoolean("intro_glass", intro_glass);
		editor.putBoolean("intro_jane", intro_jane);
		editor.putBoolean("intro_cell", intro_cell);
		editor.putBoolean("intro_hugo", intro_hugo);
		editor.putBoolean("intro_gargoyle", intro_gargoyle);
		editor.putBoolean("intro_organ", intro_organ);
		editor.putBoolean("book_map_open", book_map_open);
		editor.putBoolean("book_diary_open", book_diary_open);
		editor.putInt("book_diary_number", book_diary_number);
		editor.putInt("book_diary_current", book_diary_current);
		// One key per element, with the suffix equal to the array index.
		editor.putInt("book_diary_index0", book_diary_index[0]);
		editor.putInt("book_diary_index1", book_diary_index[1]);
		editor.putInt("book_diary_index2", book_diary_index[2]);
		editor.putInt("book_diary_index3", book_diary_index[3]);
		editor.putInt("book_diary_index4", book_diary_index[4]);
		editor.putInt("book_diary_index5", book_diary_index[5]);
		editor.putInt("book_diary_index6", book_diary_index[6]);
		editor.putInt("book_diary_index7", book_diary_index[7]);
		editor.putInt("book_diary_index8", book_diary_index[8]);
		editor.putBoolean("map_a17", map_a17);
		editor.putBoolean("map_a18", map_a18);
		editor.putBoolean("map_a20", map_a20);
		editor.putBoolean("map_a21", map_a21);
		editor.putBoolean("map_a22", map_a22);
		editor.putBoolean("map_a24", map_a24);
		editor.putBoolean("map_a26", map_a26);
		editor.putBoolean("map_a33", map_a33);
		editor.putBoolean("map_a36", map_a36);
		editor.putBoolean("map_a39", map_a39);
		editor.putBoolean("map_a41", map_a41);
		editor.putBoolean("map_a42", map_a42);
		//Item edit
		editor.putBoolean("a08_zero_show", a08_zero_show);	
		editor.putBoolean("a08_zerokey_show", a08_zerokey_show);
		editor.putBoolean("a14_steel_show", a14_steel_show);	
		editor.putBoolean("a14_plank_show", a14_plank_show);	
		editor.putBoolean("a14_glass_show", a14_glass_show);
		editor.putBoolean("a15_watch_show", a15_watch_show);
		editor.putBoolean("a20_pass_open", a20_pass_open);
		editor.putBoolean("a20_pass_show", a20_pass_show);
		editor.putBoolean("a21_case_open", a21_case_open);	
		editor.putBoolean("a21_hammer_show", a21_hammer_show);	
		editor.putBoolean("a24_broken_show", a24_broken_show);
		editor.putBoolean("a24_sci_show", a24_sci_show);
		editor.putBoolean("a26_flag_show", a26_flag_show);	
		editor.putBoolean("a26_glass_show", a26_glass_show);	
		editor.putBoolean("a30_garden_show", a30_garden_show);
		editor.putBoolean("a30_flag_show", a30_flag_show);
		editor.putBoolean("a31_board_show", a31_board_show);
		editor.putBoolean("a32_glass_show", a32_glass_show);
		editor.putBoolean("a42_diamond_show", a42_diamond_show);
		editor.putInt("a43_loop_rot", a43_loop_rot);
		// Suffix is the index plus one: a43_key[5] is stored as a43_key6, and load() reads back
		// with the same mapping.
		editor.putInt("a43_key1", a43_key[0]);
		editor.putInt("a43_key2", a43_key[1]);
		editor.putInt("a43_key3", a43_key[2]);
		editor.putInt("a43_key4", a43_key[3]);
		editor.putInt("a43_key5", a43_key[4]);
		editor.putInt("a43_key6", a43_key[5]);
		//item edit
		editor.putBoolean("item_show", item_show);
		editor.putBoolean("item_view_show", item_view_show);
		editor.putInt("item_cnt", item_cnt);
		editor.putInt("item_full_view", item_full_view);
		editor.putInt("item_touched", item_touched);
		editor.putBoolean("item_open", item_open);
		// load() checks this flag before reading anything back.
		editor.putBoolean("save_var_status",true);
		// None of the values put above reach storage until this call.
		editor.commit();
	}
	
	/**
	 * Copies stored values back into the static fields, each getter using a fallback equal to the
	 * field's initializer, so a key missing from storage takes that fallback without error.
	 */
	public static void load() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(GameView.context);
		// When the flag is absent, as before any save(), nothing is read and every field keeps its
		// current in-memory value, which may differ from its initializer if other code already
		// changed it.
		if(settings.getBoolean("save_var_status", false)){
			// A key stored with a different type than the getter asks for makes SharedPreferences
			// throw ClassCastException, so each key must keep one type in both save() and load().
			stage_save = settings.getInt("stage_save", Constant.Initial);
			new_game = settings.getBoolean("new_game", true);
			language = settings.getString("language", "english");
			sound_volume = settings.getInt("sound_volume", 12);
			timer_enable = settings.getBoolean("timer_enable", false);
			timer_count = settings.getInt("timer_count", 0);
			move = settings.getInt("move", 0);
			tutorial_on = settings.getBoolean("tutorial_on", false);
			tutorial_option_show = settings.getBoolean("tutorial_option_show", true);
			tutorial_main_status = settings.getInt("tutorial_main_status", 0);
			tutorial_statue_status = settings.getInt("tutorial_statue_status", 0);
			logic_notre_open = settings.getBoolean("logic_notre_open", false);
			logic_lock_open = settings.getBoolean("logic_lock_open", false);
			logic_entra_open = settings.getBoolean("logic_entra_open", false);
			logic_bell_open = settings.getBoolean("logic_bell_open", false);
			logic_path_open = settings.getBoolean("logic_path_open", false);
			logic_after_ghost_talk = settings.getBoolean("logic_after_ghost_talk", false);
			logic_after_hugo_talk = settings.getBoolean("logic_after_hugo_talk", false);
			logic_after_play = settings.getBoolean("logic_after_play", false);
			logic_after_mad_talk = settings.getBoolean("logic_after_mad_talk", false);
			talk_bar_index = settings.getInt("talk_bar_index", 0);
			intro_king = settings.getBoolean("intro_king", false);
			intro_zero = settings.getBoolean("intro_zero", false);
			intro_crown = settings.getBoolean("intro_crown", false);
			intro_glass = settings.getBoolean("intro_glass", false);
			intro_jane = settings.getBoolean("intro_jane", false);
			intro_cell = settings.getBoolean("intro_cell", false);
			intro_hugo = settings.getBoolean("intro_hugo", false);
			intro_gargoyle = settings.getBoolean("intro_gargoyle", false);
			intro_organ = settings.getBoolean("intro_organ", false);
			book_map_open = settings.getBoolean("book_map_open", false);
			book_diary_open = settings.getBoolean("book_diary_open", false);
			book_diary_number = settings.getInt("book_diary_number", 0);
			book_diary_current = settings.getInt("book_diary_current", 0);
			// Reads the same zero-based suffixes that save() wrote.
			book_diary_index[0] = settings.getInt("book_diary_index0", 0);
			book_diary_index[1] = settings.getInt("book_diary_index1", 0);
			book_diary_index[2] = settings.getInt("book_diary_index2", 0);
			book_diary_index[3] = settings.getInt("book_diary_index3", 0);
			book_diary_index[4] = settings.getInt("book_diary_index4", 0);
			book_diary_index[5] = settings.getInt("book_diary_index5", 0);
			book_diary_index[6] = settings.getInt("book_diary_index6", 0);
			book_diary_index[7] = settings.getInt("book_diary_index7", 0);
			book_diary_index[8] = settings.getInt("book_diary_index8", 0);
			map_a17 = settings.getBoolean("map_a17", false);
			map_a18 = settings.getBoolean("map_a18", false);
			map_a20 = settings.getBoolean("map_a20", false);
			map_a21 = settings.getBoolean("map_a21", false);
			map_a22 = settings.getBoolean("map_a22", false);
			map_a24 = settings.getBoolean("map_a24", false);
			map_a26 = settings.getBoolean("map_a26", false);
			map_a33 = settings.getBoolean("map_a33", false);
			map_a36 = settings.getBoolean("map_a36", false);
			map_a39 = settings.getBoolean("map_a39", false);
			map_a41 = settings.getBoolean("map_a41", false);
			map_a42 = settings.getBoolean("map_a42", false);
			//Item edit
			a08_zero_show = settings.getBoolean("a08_zero_show", true);	
			a08_zerokey_show = settings.getBoolean("a08_zerokey_show", true);
			a14_steel_show = settings.getBoolean("a14_steel_show", true);	
			a14_plank_show = settings.getBoolean("a14_plank_show", false);	
			a14_glass_show = settings.getBoolean("a14_glass_show", true);
			a15_watch_show = settings.getBoolean("a15_watch_show", true);
			a20_pass_open = settings.getBoolean("a20_pass_open", false);
			a20_pass_show = settings.getBoolean("a20_pass_show", true);
			a21_case_open = settings.getBoolean("a21_case_open", false);	
			a21_hammer_show = settings.getBoolean("a21_hammer_show", true);	
			a24_broken_show = settings.getBoolean("a24_broken_show", true);
			a24_sci_show = settings.getBoolean("a24_sci_show", true);
			a26_flag_show = settings.getBoolean("a26_flag_show", false);	
			a26_glass_show = settings.getBoolean("a26_glass_show", true);	
			a30_garden_show = settings.getBoolean("a30_garden_show", true);
			a30_flag_show = settings.getBoolean("a30_flag_show", true);
			a31_board_show = settings.getBoolean("a31_board_show", true);
			a32_glass_show = settings.getBoolean("a32_glass_show", true);
			a42_diamond_show = settings.getBoolean("a42_diamond_show", true);
			a43_loop_rot = settings.getInt("a43_loop_rot", 0);
			// Suffix is one higher than the array index, matching save(); the fallback 1 matches
			// the initializer.
			a43_key[0] = settings.getInt("a43_key1", 1);
			a43_key[1] = settings.getInt("a43_key2", 1);
			a43_key[2] = settings.getInt("a43_key3", 1);
			a43_key[3] = settings.getInt("a43_key4", 1);
			a43_key[4] = settings.getInt("a43_key5", 1);
			a43_key[5] = settings.getInt("a43_key6", 1);
			//item edit
			item_show = settings.getBoolean("item_show", false);
			item_view_show = settings.getBoolean("item_view_show", false);
			item_cnt = settings.getInt("item_cnt", 20);
			item_full_view = settings.getInt("item_full_view", 0);
			item_touched = settings.getInt("item_touched", 0);
			item_open = settings.getBoolean("item_open", false);
		}
	}
	
	/**
	 * Puts game progress back to its starting values in memory only; nothing is stored until
	 * save() is called. language, sound_volume, width, height and the zoom factors are not
	 * touched.
	 */
	public static void reset() {
		// Variable
		stage_save = Constant.Initial;
		new_game = true;
		timer_enable = false;
		timer_count = 0;
		move = 0;
		tutorial_on = false;
		tutorial_option_show = true;
		tutorial_main_status = 0;
		tutorial_statue_status = 0;
		// Logic
		logic_notre_open = false;
		logic_lock_open = false;
		logic_entra_open = false;
		logic_bell_open = false;
		logic_path_open = false;
		logic_after_ghost_talk = false;
		logic_after_hugo_talk = false;
		logic_after_play = false;
		logic_after_mad_talk = false;
		talk_bar_index = 0;
		intro_king = false;
		intro_zero = false;
		intro_crown = false;
		intro_glass = false;
		intro_jane = false;
		intro_cell = false;
		intro_hugo = false;
		intro_gargoyle = false;
		intro_organ = false;
		// Book 1Pic+9Text
		book_map_open = false;
		book_diary_open = false;
		book_diary_number = 0;
		book_diary_current = 0;
		// Entries are zeroed in place rather than replaced with a new array, so any code holding a
		// reference to book_diary_index sees the cleared values.
		book_diary_index[0] = 0;
		book_diary_index[1] = 0;
		book_diary_index[2] = 0;
		book_diary_index[3] = 0;
		book_diary_index[4] = 0;
		book_diary_index[5] = 0;
		book_diary_index[6] = 0;
		book_diary_index[7] = 0;
		book_diary_index[8] = 0;
		// Map
		map_a17 = false;
		map_a18 = false;
		map_a20 = false;
		map_a21 = false;
		map_a22 = false;
		map_a24 = false;
		map_a26 = false;
		map_a33 = false;
		map_a36 = false;
		map_a39 = false;
		map_a41 = false;
		map_a42 = false;
		//item edit
		a08_zero_show = true;	
		a08_zerokey_show = true;
		a14_steel_show = true;	
		a14_plank_show = false;	
		a14_glass_show = true;
		a15_watch_show = true;
		a20_pass_open = false;
		a20_pass_show = true;
		a21_case_open = false;	
		a21_hammer_show = true;	
		a24_broken_show = true;
		a24_sci_show = true;
		a26_flag_show = false;	
		a26_glass_show = true;	
		a30_garden_show = true;
		a30_flag_show = true;
		a31_board_show = true;
		a32_glass_show = true;
		a42_diamond_show = true;
		a43_loop_rot = 0;
		// Each of the six entries goes back to 1, the same as the initializer and the load()
		// fallback.
		a43_key[0] = 1;
		a43_key[1] = 1;
		a43_key[2] = 1;
		a43_key[3] = 1;
		a43_key[4] = 1;
		a43_key[5] = 1;
		//item
		item_show = false;
		item_view_show = false;
		item_cnt = 20;
		item_full_view = 0;
		item_touched = 0;
		item_open = false;
	}
}
