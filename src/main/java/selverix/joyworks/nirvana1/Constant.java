/*
 * Holds the game's fixed numbers as public static final fields: integer ids for scenes, sounds,
 * scene-to-scene moves, items and diary pages, text sizes, and int arrays giving boxes on the 1024
 * x 654 canvas. Arrays use different layouts by group: drawing rectangles are width, height, x, y,
 * and touch areas are left, top, right, bottom. For example, all_itembox {100,100,0,554} and
 * pos_itembox {0,554,100,654} describe the same square. The class has no state or methods. final
 * fixes each array reference but not its elements, so a write to an element is seen by every
 * reader.
 */
package selverix.joyworks.nirvana1;

public class Constant {
	/**
	 * Canvas size that the coordinates below are measured against; many boxes end exactly on these
	 * edges, e.g. right_area reaching x 1024 and pos_itembox reaching y 654.
	 */
	public static final int h_screen       = 654;
	public static final int w_screen       = 1024;
	/**
	 * Scene ids from Logo to NotreDoor use every value from 2 to 48 exactly once, though they are
	 * declared out of numeric order, so check existing values before adding one.
	 */
	public static final int End            = 46;
	public static final int Close          = 47;
	/**
	 * Direction codes 0 and 1 lie below the scene range, which starts at 2.
	 */
	public static final int MoveLeft       = 0;
	public static final int MoveRight      = 1;
	public static final int Corner         = 9;
	public static final int Rectory        = 10;
	public static final int Bank           = 11;
	public static final int Street         = 12;
	public static final int Seine          = 14;
	public static final int Main           = 5;
	public static final int Statue         = 15;
	public static final int King           = 16;
	public static final int Hall1          = 17;
	public static final int Crown          = 18;
	public static final int Zero           = 8;
	public static final int Hall3          = 19;
	public static final int Hall4          = 20;
	public static final int Left           = 21;
	public static final int Room           = 22;
	public static final int Right          = 23;
	public static final int Mother         = 24;
	public static final int Soldier        = 25;
	public static final int Saint          = 26;
	public static final int Joan           = 27;
	public static final int Rightdoor      = 28;
	public static final int Lock           = 29;
	public static final int Garden         = 30;
	public static final int Entra          = 31;
	public static final int Stair          = 32;
	public static final int Cross          = 33;
	public static final int Hugo           = 34;
	public static final int Path           = 35;
	public static final int Piano          = 36;
	public static final int Song           = 38;
	public static final int Ghost          = 39;
	public static final int Lestryge       = 40;
	public static final int Clockstair     = 41;
	public static final int Clock          = 42;
	public static final int Wheel          = 43;
	public static final int Mad            = 44;
	public static final int LastTalk       = 45;
	public static final int Notre          = 6;
	public static final int Play           = 37;
	public static final int Logo           = 2;
	public static final int Menu           = 3;
	public static final int Leduc          = 7;
	public static final int Initial        = 4;
	/**
	 * Sound ids share numbers with other groups: Sound_Initial equals Logo (2) and Sound_Logo
	 * equals MoveRight (1), so a value only has meaning next to the field it is compared with.
	 */
	public static final int Sound_Initial  = 2;
	public static final int Sound_Logo     = 1;
	public static final int NotreDoor      = 48;
	public static final int Firstkey       = 1;
	/**
	 * Media_Back and Media_Ag hold 100 and 101, the same values as Main2Notre and Main2Statue.
	 */
	public static final int Media_Back     = 100;
	public static final int Media_Ag       = 101;
	/**
	 * Shop takes 13, the gap in the scene numbering between Street (12) and Seine (14).
	 */
	public static final int Shop           = 13;
	
	/**
	 * These effect sounds cover every value from 12 to 30 exactly once, though they are not
	 * declared in numeric order.
	 */
	public static final int Sound_CabinetOpen = 23;
	public static final int Sound_ChurchOpen = 19;
	public static final int Sound_EntraOpen = 20;
	public static final int Sound_OrganOpen = 21;
	public static final int Sound_Use = 22;
	public static final int Sound_Bell = 28;
	public static final int Sound_Move = 12;
	public static final int Sound_Find = 14;
	public static final int Sound_Click = 15;
	public static final int Sound_Wheel = 16;
	public static final int Sound_Knock = 17;
	public static final int Sound_Grass = 18;
	public static final int Sound_Wood = 25;
	public static final int Sound_Pick = 24;
	public static final int Sound_PushWood = 26;
	public static final int Sound_Open = 27;
	public static final int Sound_Chain = 29;
	public static final int Sound_Cut = 30;
	public static final int Sound_Moveback = 13;
	/**
	 * Seven consecutive values, 124 to 130, the same count as the a37_sound zones; note n is
	 * Sound_1 + n - 1, e.g. Sound_4 = 124 + 3 = 127.
	 */
	public static final int Sound_1 = 124;
	public static final int Sound_2 = 125;
	public static final int Sound_3 = 126;
	public static final int Sound_4 = 127;
	public static final int Sound_5 = 128;
	public static final int Sound_6 = 129;
	public static final int Sound_7 = 130;

	
	/**
	 * Move ids run 100 to 107 in order, above every scene id; five of them have a go point below
	 * named after them, from ba_main2notre to bh_right2saint.
	 */
	public static final int Main2Notre     = 100;
	public static final int Main2Statue    = 101;
	public static final int Notre2Street   = 102;
	public static final int Notre2Corner   = 103;
	public static final int Corner2Rect    = 104;
	public static final int Bank2Seine     = 105;
	public static final int Right2Mother   = 106;
	public static final int Right2Saint    = 107;

	
	
	/**
	 * Item ids form two separate runs, 200 to 202 and 301 to 303.
	 */
	public static final int ItemSetting    = 200;
	public static final int ItemDiary      = 201;
	public static final int ItemMap        = 202;
	public static final int ItemLetter     = 301;
	public static final int ItemMusic      = 302;
	public static final int ItemPass       = 303;
	
	
	public static final int map_talk_text_size = 25;
	public static final int tip_text_size      = 25;
	public static final int talk_text_size     = 28;
	public static final int item_text_size     = 25;
	public static final int intro_text_size    = 25;
	public static final int start_text_size    = 25;
	public static final int menu_text_size     = 30;
	public static final int tap_text_size      = 40;
	public static final int tutorial_text_size = 35;
	public static final int tutorial_title_size= 20;
	public static final int tutorial_titleB_size= 25;
	/**
	 * Diary page ids run 1 to 8 with no gaps.
	 */
	public static final int map_diary_char     = 1;
	public static final int map_diary_bar      = 2;
	public static final int map_diary_leduc    = 3;
	public static final int map_diary_joan     = 4;
	public static final int map_diary_war      = 5;
	public static final int map_diary_ghost    = 6;
	public static final int map_diary_hugo     = 7;
	public static final int map_diary_nap      = 8;
	
	
	public static final int GoInterval      = 20;
	/* go point position */
	// main
	public static final int[] ba_main2notre    = {710,282};
	/**
	 * Go points are x, y pairs; bb_main2statue and bh_right2saint share the same point {933,270}.
	 */
	public static final int[] bb_main2statue   = {933,270};
	public static final int[] bf_bank2seine = {840,440};
	public static final int[] bg_right2mother = {100,270};
	public static final int[] bh_right2saint = {933,270};

	// start position
	public static final int[] map_null    = {-350, -350};
	/**
	 * Start positions are x, y map points; map_null, just before this one, lies at -350, -350,
	 * outside the 1024 x 654 canvas.
	 */
	public static final int[] map_point   = {50, 50};
	/**
	 * Street-level points line up at y 485, from street at x 260 to seine at x 720.
	 */
	public static final int[] map_main    = {523,570};
	public static final int[] map_notre   = {485,530};
	public static final int[] map_zero    = {532,498};
	public static final int[] map_corner  = {615,485};
	public static final int[] map_rectory = {660,485};
	public static final int[] map_bank    = {690,485};
	public static final int[] map_street  = {260,485};
	public static final int[] map_shop    = {260,413};
	public static final int[] map_seine   = {720,485};
	public static final int[] map_statue  = {615,545};
	
	/**
	 * Interior map points; map_rightdoor and map_lock share {496,92}.
	 */
	public static final int[] map_hall1   = {512, 386};
	public static final int[] map_crown   = {510, 207};
	public static final int[] map_hall3   = {503, 317};
	public static final int[] map_hall4   = {454, 94};
	public static final int[] map_left	  = {388, 320};
	public static final int[] map_close   = {388, 240};
	public static final int[] map_room	  = {486, 140};
	public static final int[] map_right   = {486, 120};
	public static final int[] map_mother  = {451, 92};
	public static final int[] map_saint	  = {537, 92};
	public static final int[] map_rightdoor= {496,92};
	public static final int[] map_lock	  = {496,92};
	public static final int[] map_garden  = {360, 68};
	public static final int[] map_entra   = {356, 292};
	public static final int[] map_stair   = {336, 292};
	public static final int[] map_cross   = {270, 296};
	public static final int[] map_path	  = {181, 287};
	public static final int[] map_piano   = {117, 287};
	public static final int[] map_ghost   = {260, 187};
	public static final int[] map_clockstair = {183, 187};
	public static final int[] map_clock   = {125, 187};
	/**
	 * Rooms drawn on the map page once visited: width, height, x, y, a 40 x 40 box centred on the
	 * room's marker point above.
	 */
	public static final int[] map_a17 = {40,40, 492,366};
	/**
	 * The number in each name is a scene id: map_a17 centres on map_hall1 (Hall1 = 17), and
	 * map_a42 on map_clock (Clock = 42), since 125 - 20 = 105 and 187 - 20 = 167.
	 */
	public static final int[] map_a18 = {40,40, 490,187};
	public static final int[] map_a20 = {40,40, 434,74};
	public static final int[] map_a21 = {40,40, 368,300};
	public static final int[] map_a22 = {40,40, 466,120};
	public static final int[] map_a24 = {40,40, 431,72};
	public static final int[] map_a26 = {40,40, 517,72};
	public static final int[] map_a33 = {40,40, 250,276};
	public static final int[] map_a36 = {40,40, 97,267};
	public static final int[] map_a39 = {40,40, 240,167};
	public static final int[] map_a41 = {40,40, 163,167};
	public static final int[] map_a42 = {40,40, 105,167};
	

	// tutorial
	public static final int[] tutorial_option_area = {270,210,780,350};
	/**
	 * Each four-value tutorial box has right > left and bottom > top, matching the left, top,
	 * right, bottom layout; tutorial_title_area alone is a single x, y point.
	 */
	public static final int[] tutorial_title_area = {30,40};
	public static final int[] tutorial_go_area = {30,60,405,130};
	public static final int[] tutorial_statue_area = {180,340,600,425};
	public static final int[] tutorial_notre_area  = {280,80,780,160};
	public static final int[] tutorial_watch_area  = {135,310,540,395};
	public static final int[] tutorial_box_area    = {310,415,775,500};
	public static final int[] tutorial_use_area    = {400,380,960,465};
	public static final int[] tutorial_return_area = {375,305,900,390};
	public static final int[] a05_main_tutorial_show = {710,450, 160,80};
	public static final int[] a05_main_tutorial_statue_frame = {596,178, 95,300};
	public static final int[] a05_main_tutorial_statue = {361,159, 625,355};
	/**
	 * Each tutorial frame, read as width, height, x, y, encloses its text box. For example, this
	 * notre frame spans 235..831 by 40..218 and contains tutorial_notre_area (280..780 by
	 * 80..160). The a15 use frame spans 364..994 by 340..518 and contains tutorial_use_area
	 * (400..960 by 380..465).
	 */
	public static final int[] a05_main_tutorial_notre_frame = {596,178, 235,40};
	public static final int[] a05_main_tutorial_notre = {175,325, 584,160};
	public static final int[] a15_statue_tutorial_item_frame = {630,178, 35, 270};
	public static final int[] a15_statue_tutorial_item = {198,184, 520,200};
	public static final int[] a15_statue_tutorial_box_frame = {630,178, 246, 380};
	public static final int[] a15_statue_tutorial_box = {229,135, 100,430};
	public static final int[] a15_statue_tutorial_use_frame = {630,178, 364, 340};
	public static final int[] a15_statue_tutorial_use = {605,327, 120,180};
	public static final int[] a15_statue_tutorial_use_hand1 = {120,188, 67,322};
	public static final int[] a15_statue_tutorial_use_hand2 = {367,347, 67,163};
	public static final int[] a15_statue_tutorial_use_hand3 = {641,401, 69,104};
	public static final int[] a15_statue_tutorial_return_frame = {630,178, 340, 270};
	public static final int[] a15_statue_tutorial_return = {335,141, 40,320};
	
	// introduction
	public static final int[] a08_zero_intro = {333,497, 620,70};
	/**
	 * This and every intro image box except a18_crown_intro draw a 333 x 497 image at x 620, y 70,
	 * so it ends at 953, 567.
	 */
	public static final int[] a15_statue_intro = {333,497, 620,70};
	public static final int[] a18_crown_intro  = {362,340, 591,148};
	public static final int[] a24_glass_intro   = {333,497, 620,70};
	public static final int[] a26_joan_intro    = {333,497, 620,70};
	public static final int[] a33_cell_intro    = {333,497, 620,70};
	public static final int[] a33_hugo_intro    = {333,497, 620,70};
	public static final int[] a36_organ_intro   = {333,497, 620,70};
	public static final int[] a39_gargoyle_intro = {333,497, 620,70};
	
	/**
	 * Five-value intro areas: the first four form a box with left < right and top < bottom, e.g.
	 * a15_king_intro_area spans 30..610 by 60..630; every entry sets the fifth value to 45.
	 */
	public static final int[] a08_zero_intro_area = {50,180,590,500,45};
	public static final int[] a15_king_intro_area = {30,60, 610,630,45};
	public static final int[] a18_crown_intro_area = {30,60, 570,630,45};
	public static final int[] a24_glass_intro_area = {30,60, 600,630,45};
	public static final int[] a26_joan_intro_area  = {30,60, 600,630,45};
	public static final int[] a33_cell_intro_area  = {30,160, 600,480,45};
	public static final int[] a33_hugo_intro_area  = {30,60, 600,630,45};
	public static final int[] a36_organ_intro_area = {30,60, 600,630,45};
	public static final int[] a39_gargoyle_intro_area = {30,60, 600,630,45};

	
	/**
	 * A band from y 540 to the bottom edge, inset 100 px from each side (100..924).
	 */
	public static final int[] tap_area = {100,540,924,654};
	// common
	public static final int[] all_itembox      = {100,100,0,554};
	/**
	 * all_itembox above and all_itembook below are 100 x 100 squares in the bottom-left (0,554)
	 * and bottom-right (924,554) corners, the same spots as pos_itembox and pos_itembook.
	 */
	public static final int[] all_itemframe    = {800,80,532-420,105+470};
	public static final int[] all_itemshow     = {316,52,121+233,365+150};
	public static final int[] all_item         = {80,80};
	public static final int[] all_itembook     = {100,100,924,554};
	/**
	 * Sits directly above the item box: 454 + 100 = 554, where all_itembox starts, the same square
	 * as return_area.
	 */
	public static final int[] all_itemreturn   = {100,100,0,454};
	public static final int[] all_mapreturn    = {146,182,0,470};
	public static final int[] all_talk_char    = {165,235,25,375};
	public static final int[] all_talk_frame   = {940,200,110,390};
	public static final int[] all_talk_button  = {146,182,880,470};
	public static final int[] all_tutorial_large_title = {430,170,10,15};
	public static final int[] all_tutorial_little_title = {360,114,10,15};
	public static final int[] all_info         = {450,120,560,0};
	/**
	 * A full-width 81 px strip at the top; tip_area's box (10..1014, 0..80) fits inside it with 10
	 * px side margins.
	 */
	public static final int[] all_hint_show     = {1024,81,0,0};
	
	// A03
	public static final int[] a03_back         = {1024,847,0,654-847};
	/**
	 * a03_back above puts the 847 px backdrop at y 654 - 847 = -193 so its bottom meets the screen
	 * bottom, while this entry at y 0 shows its top; a03_button and a03_button_up do the same with
	 * a 1285 px image at y -654 and 0.
	 */
	public static final int[] a03_back_up      = {1024,847,0,0};
	public static final int[] a03_title        = {573,117,50,50};
	public static final int[] a03_button       = {430,1285,535,-654};
	public static final int[] a03_button_up    = {430,1285,535,0};
	public static final int[] a03_start        = {556,320,924,320};
	public static final int[] a03_sound        = {556,320,824,320};
	public static final int[] a03_sound_bell   = {35,41,780,305};
	public static final int[] a03_sound_1      = {8,22,820,315};
	public static final int[] a03_sound_2      = {11,31,830,310};
	public static final int[] a03_sound_3      = {12,39,840, 308};
	public static final int[] a03_sound_stop   = {52,52,775,300};
	public static final int[] a03_setting      = {556,425,924,425};
	public static final int[] a03_walk         = {556,530,924,530};

	// A08
	public static final int[] a08_zerokey      = {65,100, 460,280};
	
	// A14 
	public static final int[] a14_steel        = {103,33,793,618};
	public static final int[] a14_plank        = {272,215, 440,408};
	public static final int[] a14_glass        = {60,40, 885,190};

	// A15
	public static final int[] a15_watch        = {91,93,673,129};
	public static final int[] a20_passpaper     = {74,23, 402,324};
	
	// A21
	public static final int[] a21_hammer        = {90,114, 192,457};
	public static final int[] a24_sci           = {90,43, 374,568};
	public static final int[] a24_broken        = {152,382, 89,140};
	
	// A26
	public static final int[] a26_glass         = {41,21, 620,580};
	public static final int[] a26_flag          = {135,555, 445,38};
	
	// A30
	public static final int[] a30_flag          = {223,63,0,425};
	
	// A32
	public static final int[] a32_glass         = {38,27, 430,130};
	
	// A39
	public static final int[] a39_mist          = {700,465,0,0};
	
	// A42
	public static final int[] a42_diamond       = {104,195, 200,334};
	
	// A43
	public static final int[] a43_round         = {590,590,0,0};
	public static final int[] a43_loop          = {616,616,0,0};
	public static final int[] a43_1             = {63,63,-180,-112};
	public static final int[] a43_2             = {63,63,-2,-112};
	public static final int[] a43_3             = {63,63,175,-112};
	public static final int[] a43_4             = {63,63,-95,48};
	public static final int[] a43_5             = {63,63,90,48};
	public static final int[] a43_6             = {63,63,-2,200};
	/**
	 * Lists the six slot offsets in slot order and holds the same array objects as a43_1..a43_6,
	 * so changing an element of one is seen through the other. The offsets include negative
	 * values, so they are measured from an origin rather than the canvas corner.
	 */
	public static final int[][] key_pos         = new int[][] {a43_1, a43_2, a43_3, a43_4, a43_5,a43_6};
	/**
	 * One entry per slot in key_pos order; every value lies in 0..6, the index range of the
	 * seven-entry key array, and 3 appears twice.
	 */
	public static final int[] a43_puzzle        = {0,2,3,3,6,1};
	
	/* control area */
	public static final int[] pos_itembox = {0,554,100,654};
	/**
	 * Touch boxes from here on are left, top, right, bottom. This one matches all_itemframe: x 532
	 * - 420 = 112, y 105 + 470 = 575, right edge 112 + 800 = 912.
	 */
	public static final int[] pos_itemframe = {112,575,912,654};
	public static final int[] pos_itembook  = {924,554,1024,654};
	/**
	 * Menu buttons stack in 100 px rows from x 546 to the right edge: start 270..370, setting
	 * 370..470, walk 470..570, so adjacent rows share a boundary line.
	 */
	public static final int[] pos_a03_start = {546,270,1024,370};
	public static final int[] pos_a03_setting = {546,370,1024,470};
	public static final int[] pos_a03_walk = {546,470,1024,570};
	public static final int[] pos_a08_zero = {300,200, 800, 500};	
	/**
	 * Many pos_ boxes enclose their image with a margin, e.g. a26_glass draws 620..661 by 580..601
	 * inside pos_a26_glass's 590..670 by 550..630; they need not match exactly, so check both
	 * arrays when moving an item.
	 */
	public static final int[] pos_a08_zerokey = {440,280, 590,430};
	public static final int[] pos_a14_steel   = {750,590, 875,660};
	public static final int[] pos_a14_plank   = {430,320, 710,565};
	public static final int[] pos_a14_glass   = {875,180, 955,240};
	/**
	 * Matches a15_watch exactly: a 91 x 93 image at 673,129 ends at 673 + 91 = 764 and 129 + 93 =
	 * 222.
	 */
	public static final int[] pos_a15_watch   = {673,129, 764,222};
	public static final int[] pos_a15_king	  = {612,0, 1024, 400};
	public static final int[] pos_a20_passpaper = {400, 320, 480, 350};
	public static final int[] pos_a21_hammer  = {192, 457, 300, 570};
	public static final int[] pos_a24_sci = {360, 550, 460, 630};
	public static final int[] pos_a24_broken = {85, 100, 260, 550};
	public static final int[] pos_a26_glass = {590, 550, 670, 630};
	public static final int[] pos_a30_flag = {0, 400, 260, 550};
	public static final int[] pos_a32_glass = {410, 110, 480, 170};
	public static final int[] pos_a42_diamond = {200,330,300,540};
	/**
	 * Each slot is a 15 px margin on the top and left and 12 px on the right and bottom of its 63
	 * px key, making a 90 x 90 box. Example: a43_1 gives -180 - 15 = -195 and -180 + 63 + 12 =
	 * -105.
	 */
	public static final int[] pos_a43_1		  = {-195,-127,-105,-37};
	public static final int[] pos_a43_2		  = {-17,-127,73,-37};
	public static final int[] pos_a43_3		  = {160,-127,250,-37};
	public static final int[] pos_a43_4		  = {-110,33,-20,123};
	public static final int[] pos_a43_5		  = {75,33,165,123};
	public static final int[] pos_a43_6		  = {-17,185,73,275};
	/**
	 * Android drawable ids from the generated R class; positions 0..6 are what an index into key
	 * selects, so reordering entries changes which image each index picks.
	 */
	public static final int[] key = {R.drawable.azz_3, R.drawable.azz_1, R.drawable.azz_7,
		R.drawable.azz_4, R.drawable.azz_6, R.drawable.azz_2, R.drawable.azz_5};

	
	/**
	 * Fills the 100 px square between left_area, which ends at y 454, and pos_itembox, which
	 * starts at 554, so these three left-edge boxes do not overlap.
	 */
	public static final int[] return_area     = {0,454,100,554};
	/**
	 * Spans the return_area and pos_itembox rows together, 454..654.
	 */
	public static final int[] mapreturn_area   = {0,454,100,654};
	/**
	 * The three right-edge map buttons split the 654 px height into equal thirds: 654 / 3 = 218,
	 * giving 0..218, 218..436 and 436..654.
	 */
	public static final int[] mapsetting_area  = {900,0,1024,218};
	public static final int[] maptalk_area     = {900,218,1024,436};
	public static final int[] mapmap_area      = {900,436,1024,654};
	/**
	 * Two 200 px wide bottom boxes with a 50 px gap (650..700); map_diary_left and map_diary_right
	 * are drawn at their left edges, x 450 and 700.
	 */
	public static final int[] mapleft_area     = {450,500,650,654};
	public static final int[] mapright_area    = {700,500,900,654};
	public static final int[] left_area        = {0,0,225,454};
	/**
	 * Stops at y 554, where pos_itembook begins, so the two boxes never overlap.
	 */
	public static final int[] right_area       = {800,0,1024,554};
	
	public static final int[] talk_button      = {900,540,1024,654};
	public static final int[] info_area        = {650,0,1024,120};
	public static final int[] info2_area        = {0,0,380,120};

	// A04
	public static final int[] a04_black = {1024,76,0,578};
	// A05
	public static final int[] a05_tutorial_ok = {260,380,400,520};
	public static final int[] a05_tutorial_no = {680,380,820,520};
	public static final int[] a05_notre = {510,0,855,654};
	public static final int[] a05_statue = {855,100,1024,554};
	
	// A06
	public static final int[] a06_hall1 = {430,190, 610,470};
	public static final int[] a06_zero = {540,470, 760,554};
	
	//A48
	public static final int[] a48_hall1 = {300,100,750,500};
	// A10
	public static final int[] a10_bank = {755,0,1024,554};
	/**
	 * a10_bank, with a10_notre here and a11_seine and a11_rectory below, use side strips 0..210
	 * and 755..1024 that stop at y 554, above the item bar.
	 */
	public static final int[] a10_notre = {0,0,210,554};
	public static final int[] a10_rectory = {315,180,770,580};

	// A11
	public static final int[] a11_seine = {755,0,1024,554};
	public static final int[] a11_rectory = {0,0,210,554};
	
	// A12
	public static final int[] a12_notre = {825,0,1024,554};
	public static final int[] a12_shop = {192,141, 380,570};
	
	// A13
	public static final int[] a13_talk = {300,0,700,300};
	
	// A14
	public static final int[] a14_bank = {630,0,1024,250}; 
	
	// A17
	public static final int[] a17_hall2 = {125,335,270,530};
	public static final int[] a17_hall3 = {270,355,380,515};
	public static final int[] a17_hall4 = {530,350,750,554};
	public static final int[] a17_crown = {390,330, 530,470};
	
	// A18
	public static final int[] a18_crown = {300,0,670,450};
	
	// A19
	public static final int[] a19_room = {650,250,810,554};
	public static final int[] a19_left = {300,170,450,530};
	
	// A20
	public static final int[] a20_passdoor = {330,330,500,500};
	
	// A21
	public static final int[] a21_entra = {360,0,630,554};
	public static final int[] a21_close = {730,50,910,570};
	public static final int[] a21_case = {140,235,320,554};
	
	// A31
	public static final int[] a31_board = {0,100, 330,500};
	public static final int[] a31_stair = {400,0, 650,500};
	
	// A22
	public static final int[] a22_right = {420,80, 620,510};
	// A23
	public static final int[] a23_mother = {0,0,300,554};
	public static final int[] a23_saint  = {750,0,1024,554};
	
	// A24
	public static final int[] a24_right = {680,0,1024,554};
	// A26
	public static final int[] a26_joan = {400,100, 700, 554};
	// A29
	public static final int[] a29_garden = {150,150, 900,554};
	// A32
	public static final int[] a32_door = {0,400, 300,554};
	public static final int[] a32_cross = {650,400, 1024,554};
	// A33
	public static final int[] a33_ghost = {0,0,500, 500};
	public static final int[] a33_path = {550,350, 810, 654};
	public static final int[] a33_hugo = {830,350, 1024, 520};
	// A36
	public static final int[] a36_piano = {350,150, 700, 654};
	/**
	 * The seven zones tile x 200..900 with no gaps, each right edge being the next zone's left
	 * (290, 380, 470, ...). All end at y 620, while tops vary; sound4 reaches highest, at 300.
	 */
	public static final int[] a37_sound1 = {200,410, 290, 620};
	public static final int[] a37_sound2 = {290,390, 380, 620};
	public static final int[] a37_sound3 = {380,370, 470, 620};
	public static final int[] a37_sound4 = {470,300, 580, 620};
	public static final int[] a37_sound5 = {580,360, 670, 620};
	public static final int[] a37_sound6 = {670,400, 760, 620};
	public static final int[] a37_sound7 = {760,420, 900, 620};
	// A39
	public static final int[] a39_ghost = {500,150, 850, 554};
	public static final int[] a39_door = {200,0,495, 400};
	// A41
	public static final int[] a41_clock = {770,100, 1024, 654};
	// A42
	public static final int[] a42_clock = {0,0,420,405};
	public static final int[] a42_stair = {680,0,900,400};
	// A47
	public static final int[] a47_door  = {378,105,650,580};
	
	/* other */
	public static final int[] round_a43_loop = {512, 327, 870-512, 565-327};
	
	/**
	 * Five-value text areas: a left, top, right, bottom box followed by a fifth number.
	 * start_2_text covers the bottom 76 px band (578..654), the same band a04_black draws at y 578
	 * with height 76.
	 */
	public static final int[] start_1_text = {50,200,974,354,100};
	public static final int[] start_2_text = {0,578,1024,654,30};
	public static final int[] start_3_text = {50,250,974,300,100};
	public static final int[] talk_area = {200,450,965,530,40};
	public static final int[] answer_area = {300,629,1014,629,40};
	public static final int[] tip_area = {10,0,1014,80,50};
	public static final int[] all_item_text = {0,535, 1024,535};
	public static final int[] map_talk_area = {50,50,880,540,20};
	public static final int[] map_icon = {84,130,920,449,20};
	/**
	 * A full-height image, 654 px tall, drawn at y 0.
	 */
	public static final int[] map_diary_saint_char = {468,654,310,0};
	public static final int[] map_diary_right = {148,138,700,520};
	public static final int[] map_diary_left = {148,138,450,520};
}
