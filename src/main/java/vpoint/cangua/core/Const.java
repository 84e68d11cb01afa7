/*
 * Holds screen positions as tables of {x, y} float pairs. Each value is read once through
 * MyGame.getInstance().getDimen(group, key), where the group is "ConstLoai5", "ConstLoai7" or
 * "ConstLoai8" and the key is a prefix, a 1-based number and an _x or _y suffix. Row i of any
 * array reads key number i + 1, so index 0 reads the "_1_" keys. The arrays hold 256 rows in all,
 * so filling them makes 512 getDimen calls and as many getInstance calls. Every array is filled
 * together on the first read of any of them, so MyGame and the source behind getDimen must be
 * ready before that read.
 */
package vpoint.cangua.core;

/**
 * Interface fields are implicitly public, static and final, so the modifiers written below add
 * nothing. Any class can read the fields as Const.name or inherit them by implementing Const. The
 * arrays are not compile-time constants, so the first read of any one of them runs every array
 * initializer here in textual order, from coordinatesLoai7 down to dichXanhDaTroi. If a getDimen
 * call throws during that pass, the JVM raises ExceptionInInitializerError. Every later read of
 * these arrays in the same class loader then fails with NoClassDefFoundError, and there is no
 * retry.
 */
public interface Const {
	
	/**
	 * soNgua is a compile-time constant, so the compiler copies the value 4 into each class that
	 * reads it. Reading it does not start the getDimen pass, and a changed value reaches those
	 * classes only after they are recompiled. The value equals the row count of each dich array
	 * and of each chuong array of the Loai5 group. Nothing shown ties these together, so changing
	 * soNgua resizes no array.
	 */
	public static final int soNgua = 4;
	
	   /**
	    * Sixty rows, index 0 to 59, from keys Cdn7_1 to Cdn7_60 in group "ConstLoai7". For
	    * example, index 29 holds Cdn7_30_x and Cdn7_30_y, and index 59 holds Cdn7_60, the last;
	    * index 60 throws ArrayIndexOutOfBoundsException. The blank lines after row 30 only space
	    * the source, and the trailing commas add no element. Within a row the x call runs before
	    * the y call. final fixes only the array reference: the floats stay writable, and a write
	    * by any caller changes what every other reader sees.
	    */
	   public static final float[][] coordinatesLoai7 = new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_1_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_1_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_2_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_2_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_3_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_3_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_4_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_4_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_5_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_5_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_6_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_6_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_7_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_7_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_8_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_8_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_9_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_9_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_10_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_10_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_11_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_11_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_12_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_12_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_13_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_13_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_14_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_14_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_15_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_15_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_16_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_16_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_17_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_17_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_18_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_18_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_19_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_19_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_20_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_20_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_21_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_21_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_22_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_22_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_23_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_23_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_24_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_24_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_25_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_25_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_26_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_26_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_27_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_27_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_28_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_28_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_29_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_29_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_30_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_30_y")},
		
		
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_31_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_31_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_32_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_32_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_33_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_33_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_34_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_34_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_35_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_35_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_36_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_36_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_37_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_37_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_38_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_38_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_39_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_39_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_40_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_40_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_41_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_41_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_42_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_42_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_43_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_43_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_44_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_44_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_45_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_45_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_46_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_46_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_47_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_47_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_48_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_48_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_49_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_49_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_50_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_50_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_51_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_51_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_52_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_52_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_53_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_53_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_54_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_54_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_55_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_55_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_56_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_56_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_57_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_57_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_58_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_58_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_59_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_59_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_60_x"), MyGame.getInstance().getDimen("ConstLoai7", "Cdn7_60_y")},
		
	};
	
	   /**
	    * Six rows, index 0 to 5, from keys ChuongVang7_1 to ChuongVang7_6 in "ConstLoai7". This
	    * array and the three after it share one shape and differ only in key prefix, so row k of
	    * each reads key number k + 1 of its own prefix. Adding a row here needs a matching _x and
	    * _y key pair under that prefix in the group that getDimen reads. A row added here alone
	    * leaves the four arrays with different lengths.
	    */
	   public static final float[][] chuongVangLoai7 = new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongVang7_1_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongVang7_1_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongVang7_2_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongVang7_2_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongVang7_3_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongVang7_3_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongVang7_4_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongVang7_4_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongVang7_5_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongVang7_5_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongVang7_6_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongVang7_6_y")},
	};
	   
	   /**
	    * Six rows from keys ChuongXanh7_1 to ChuongXanh7_6 in "ConstLoai7". This array is filled
	    * after chuongVangLoai7 finishes, so every ChuongVang7 key is requested before the first
	    * ChuongXanh7 key. Valid indices are 0 to 5; index 6 throws ArrayIndexOutOfBoundsException,
	    * as in its three sibling arrays.
	    */
	   public static final float[][] chuongXanhLoai7= new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanh7_1_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanh7_1_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanh7_2_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanh7_2_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanh7_3_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanh7_3_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanh7_4_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanh7_4_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanh7_5_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanh7_5_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanh7_6_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanh7_6_y")},
	};
	   
	   /**
	    * Six rows from keys ChuongDo7_1 to ChuongDo7_6. The group name "ConstLoai7" is written out
	    * in each of the 12 calls rather than shared. Moving these keys to another group therefore
	    * means editing every call in this block, and any call left unedited would still read from
	    * the old group.
	    */
	   public static final float[][] chuongDoLoai7= new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongDo7_1_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongDo7_1_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongDo7_2_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongDo7_2_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongDo7_3_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongDo7_3_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongDo7_4_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongDo7_4_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongDo7_5_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongDo7_5_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongDo7_6_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongDo7_6_y")},
	};
	
	/**
	 * Six rows from keys ChuongXanhDaTroi7_1 to ChuongXanhDaTroi7_6. This is the last array read
	 * from "ConstLoai7". With coordinatesLoai7 that group supplies 60 + 4 × 6 = 84 rows, or 168
	 * getDimen calls. The source behind getDimen must answer all of them before any array here can
	 * be used.
	 */
	public static final float[][] chuongXanhDaTroiLoai7= new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanhDaTroi7_1_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanhDaTroi7_1_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanhDaTroi7_2_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanhDaTroi7_2_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanhDaTroi7_3_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanhDaTroi7_3_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanhDaTroi7_4_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanhDaTroi7_4_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanhDaTroi7_5_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanhDaTroi7_5_y")},
		{MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanhDaTroi7_6_x"), MyGame.getInstance().getDimen("ConstLoai7", "ChuongXanhDaTroi7_6_y")},
	};
	
	/**
	 * Forty rows, index 0 to 39, from keys Cdn5_1 to Cdn5_40 in group "ConstLoai5". For example,
	 * index 39 reads Cdn5_40_x and Cdn5_40_y and is the last valid index. The blank lines after
	 * rows 30 and 40 add no entries. This array is shorter than coordinatesLoai7 (60) and
	 * coordinatesLoai8 (68). A loop bound taken from .length stays inside each of them, while a
	 * fixed bound of 60 would overrun this one at index 40.
	 */
	public static final float[][] coordinatesLoai5 = new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_1_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_1_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_2_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_2_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_3_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_3_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_4_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_4_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_5_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_5_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_6_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_6_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_7_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_7_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_8_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_8_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_9_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_9_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_10_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_10_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_11_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_11_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_12_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_12_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_13_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_13_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_14_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_14_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_15_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_15_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_16_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_16_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_17_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_17_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_18_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_18_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_19_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_19_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_20_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_20_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_21_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_21_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_22_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_22_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_23_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_23_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_24_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_24_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_25_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_25_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_26_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_26_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_27_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_27_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_28_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_28_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_29_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_29_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_30_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_30_y")},
		
		
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_31_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_31_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_32_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_32_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_33_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_33_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_34_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_34_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_35_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_35_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_36_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_36_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_37_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_37_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_38_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_38_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_39_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_39_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_40_x"), MyGame.getInstance().getDimen("ConstLoai5", "Cdn5_40_y")},
		
		
	};
	
	/**
	 * Four rows, index 0 to 3, from keys ChuongVang5_1 to ChuongVang5_4 in "ConstLoai5". The
	 * chuong arrays of this group have 4 rows, against 6 for Loai7 and 8 for Loai8. A loop that
	 * reads .length stays in bounds for every variant, while a fixed bound of 6 would throw here
	 * at index 4.
	 */
	public static final float[][] chuongVangLoai5 = new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongVang5_1_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongVang5_1_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongVang5_2_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongVang5_2_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongVang5_3_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongVang5_3_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongVang5_4_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongVang5_4_y")},
	};
	
	/**
	 * Four rows from keys ChuongXanh5_1 to ChuongXanh5_4 in "ConstLoai5". Like its three sibling
	 * arrays in this group, its row k reads key number k + 1. Rows keep the order of the key
	 * numbers, so reordering the entries changes which position each index returns.
	 */
	public static final float[][] chuongXanhLoai5= new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanh5_1_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanh5_1_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanh5_2_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanh5_2_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanh5_3_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanh5_3_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanh5_4_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanh5_4_y")},
	};
	
	/**
	 * Four rows from keys ChuongDo5_1 to ChuongDo5_4. The group name is repeated literally in all
	 * 8 calls of this block. A key missing from "ConstLoai5" surfaces only when the whole
	 * interface is first initialized, not when this particular array is first read.
	 */
	public static final float[][] chuongDoLoai5= new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongDo5_1_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongDo5_1_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongDo5_2_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongDo5_2_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongDo5_3_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongDo5_3_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongDo5_4_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongDo5_4_y")},
	};
	
	/**
	 * Four rows from keys ChuongXanhDaTroi5_1 to ChuongXanhDaTroi5_4, the last array read from
	 * "ConstLoai5". With coordinatesLoai5 that group supplies 40 + 4 × 4 = 56 rows, or 112
	 * getDimen calls.
	 */
	public static final float[][] chuongXanhDaTroiLoai5= new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanhDaTroi5_1_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanhDaTroi5_1_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanhDaTroi5_2_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanhDaTroi5_2_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanhDaTroi5_3_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanhDaTroi5_3_y")},
		{MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanhDaTroi5_4_x"), MyGame.getInstance().getDimen("ConstLoai5", "ChuongXanhDaTroi5_4_y")},
	};
	
	/**
	 * Sixty-eight rows, index 0 to 67, from keys Cdn8_1 to Cdn8_68 in group "ConstLoai8". Blank
	 * lines split the source into blocks of ten after row 30 and leave a final block of eight, 61
	 * to 68; they add no entries. For example, index 60 reads Cdn8_61_x and Cdn8_61_y, and index
	 * 67 reads Cdn8_68, the last one. This makes it the longest array here.
	 */
	public static final float[][] coordinatesLoai8 = new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_1_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_1_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_2_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_2_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_3_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_3_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_4_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_4_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_5_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_5_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_6_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_6_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_7_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_7_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_8_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_8_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_9_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_9_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_10_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_10_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_11_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_11_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_12_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_12_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_13_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_13_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_14_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_14_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_15_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_15_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_16_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_16_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_17_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_17_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_18_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_18_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_19_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_19_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_20_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_20_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_21_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_21_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_22_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_22_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_23_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_23_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_24_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_24_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_25_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_25_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_26_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_26_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_27_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_27_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_28_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_28_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_29_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_29_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_30_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_30_y")},
		
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_31_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_31_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_32_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_32_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_33_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_33_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_34_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_34_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_35_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_35_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_36_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_36_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_37_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_37_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_38_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_38_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_39_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_39_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_40_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_40_y")},
		
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_41_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_41_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_42_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_42_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_43_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_43_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_44_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_44_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_45_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_45_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_46_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_46_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_47_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_47_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_48_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_48_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_49_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_49_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_50_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_50_y")},
		
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_51_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_51_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_52_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_52_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_53_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_53_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_54_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_54_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_55_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_55_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_56_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_56_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_57_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_57_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_58_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_58_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_59_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_59_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_60_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_60_y")},
	
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_61_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_61_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_62_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_62_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_63_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_63_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_64_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_64_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_65_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_65_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_66_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_66_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_67_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_67_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_68_x"), MyGame.getInstance().getDimen("ConstLoai8", "Cdn8_68_y")},
	
	};
	
	   /**
	    * Eight rows, index 0 to 7, from keys ChuongVang8_1 to ChuongVang8_8 in "ConstLoai8". This
	    * array and its three siblings below share this length and differ only in key prefix. Index
	    * 7 is the last valid one, and index 8 throws ArrayIndexOutOfBoundsException.
	    */
	   public static final float[][] chuongVangLoai8 = new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_1_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_1_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_2_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_2_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_3_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_3_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_4_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_4_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_5_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_5_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_6_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_6_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_7_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_7_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_8_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongVang8_8_y")},
	};
	   
	   /**
	    * Eight rows from keys ChuongXanh8_1 to ChuongXanh8_8. The values are read into this shared
	    * array once, at interface initialization. Later changes in the source behind getDimen
	    * therefore never reach it, unless a caller writes the new values into the array itself.
	    */
	   public static final float[][] chuongXanhLoai8= new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_1_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_1_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_2_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_2_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_3_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_3_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_4_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_4_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_5_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_5_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_6_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_6_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_7_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_7_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_8_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanh8_8_y")},
	};
	   
	   /**
	    * Eight rows from keys ChuongDo8_1 to ChuongDo8_8 in "ConstLoai8". As in every array here,
	    * x and y come from two separate calls. A row whose keys hold only one of the pair leaves
	    * that row with whatever getDimen returns for the other key.
	    */
	   public static final float[][] chuongDoLoai8= new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_1_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_1_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_2_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_2_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_3_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_3_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_4_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_4_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_5_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_5_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_6_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_6_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_7_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_7_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_8_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongDo8_8_y")},
	};
	
	/**
	 * Eight rows from keys ChuongXanhDaTroi8_1 to ChuongXanhDaTroi8_8. With coordinatesLoai8 and
	 * the other three chuong arrays of this group, "ConstLoai8" has now supplied 68 + 4 × 8 = 100
	 * rows, or 200 getDimen calls.
	 */
	public static final float[][] chuongXanhDaTroiLoai8= new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_1_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_1_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_2_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_2_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_3_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_3_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_4_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_4_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_5_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_5_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_6_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_6_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_7_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_7_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_8_x"), MyGame.getInstance().getDimen("ConstLoai8", "ChuongXanhDaTroi8_8_y")},
	};
	
	/**
	 * Four rows, index 0 to 3, from keys dichVang_1 to dichVang_4. Unlike the arrays above,
	 * neither the field name nor the keys carry a variant number. Still, they are read only from
	 * group "ConstLoai8", so there is one set of these positions whichever group's other arrays a
	 * caller uses.
	 */
	public static final float[][] dichVang = new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai8", "dichVang_1_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichVang_1_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "dichVang_2_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichVang_2_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "dichVang_3_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichVang_3_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "dichVang_4_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichVang_4_y")}, 
	};
	/**
	 * Four rows, indices 0 to 3, keys dichXanh_1 to dichXanh_4 in group "ConstLoai8".
	 */
	public static final float[][] dichXanh = new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai8", "dichXanh_1_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichXanh_1_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "dichXanh_2_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichXanh_2_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "dichXanh_3_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichXanh_3_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "dichXanh_4_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichXanh_4_y")}, 
	};
	/**
	 * Four rows from keys dichDo_1 to dichDo_4 in "ConstLoai8", the third of the four dich arrays.
	 * Together those four add 16 rows, so the group supplies 116 rows in all, or 232 calls. Added
	 * to 168 for "ConstLoai7" and 112 for "ConstLoai5", that gives the 512 getDimen calls made
	 * when the interface initializes.
	 */
	public static final float[][] dichDo = new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai8", "dichDo_1_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichDo_1_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "dichDo_2_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichDo_2_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "dichDo_3_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichDo_3_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "dichDo_4_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichDo_4_y")}, 
	};
	/**
	 * Four rows, indices 0 to 3, keys dichXanhDaTroi_1 to dichXanhDaTroi_4 in group "ConstLoai8".
	 */
	public static final float[][] dichXanhDaTroi = new float[][] {
		{MyGame.getInstance().getDimen("ConstLoai8", "dichXanhDaTroi_1_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichXanhDaTroi_1_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "dichXanhDaTroi_2_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichXanhDaTroi_2_y")}, 
		{MyGame.getInstance().getDimen("ConstLoai8", "dichXanhDaTroi_3_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichXanhDaTroi_3_y")},
		{MyGame.getInstance().getDimen("ConstLoai8", "dichXanhDaTroi_4_x"), MyGame.getInstance().getDimen("ConstLoai8", "dichXanhDaTroi_4_y")},
	};
	
}
