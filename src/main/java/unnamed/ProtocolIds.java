/*
 * Computes protocol ids from numeric codes once, when the class is initialized. Sixteen results
 * are kept as constants: fifteen from IdCodes.getId, and ID_0 set directly to 0. The other getId
 * and IdBatch.getIds calls run in the written order and their results are dropped. isSame compares
 * two ids by value.
 */
package unnamed;

public abstract class ProtocolIds {
   /**
    * Unlike the rest, this is an int and is assigned the literal 0 rather than the result of
    * IdCodes.getId(0).
    */
   public static final int ID_0;
   public static final long ID_19;
   public static final long ID_20;
   public static final long ID_21;
   public static final long ID_22;
   public static final long ID_23;
   public static final long ID_4;
   public static final long ID_61;
   public static final long ID_62;
   public static final long ID_66;
   public static final long ID_92;
   public static final long ID_93;
   public static final long ID_111;
   public static final long ID_160;
   public static final long ID_260;
   public static final long ID_261;

   static {
      ID_0 = 0;
      // An exception from any of these calls fails class initialization: the first use of the
      // class throws ExceptionInInitializerError and later uses throw NoClassDefFoundError.
      IdCodes.getId(0);
      IdCodes.getId(1);
      IdCodes.getId(2);
      IdCodes.getId(3);
      ID_4 = IdCodes.getId(4);
      IdCodes.getId(259);
      ID_260 = IdCodes.getId(260);
      ID_261 = IdCodes.getId(261);
      // IdBatch.getIds takes five codes per call, and its result is not kept.
      IdBatch.getIds(262, 263, 280, 281, 282);
      IdCodes.getId(283);
      IdCodes.getId(5);
      IdCodes.getId(6);
      // Codes 19 to 23 are stored as five consecutive constants.
      ID_19 = IdCodes.getId(19);
      ID_20 = IdCodes.getId(20);
      ID_21 = IdCodes.getId(21);
      ID_22 = IdCodes.getId(22);
      ID_23 = IdCodes.getId(23);
      IdBatch.getIds(268, 269, 270, 271, 24);
      IdBatch.getIds(25, 26, 27, 28, 7);
      IdBatch.getIds(8, 9, 10, 11, 12);
      IdBatch.getIds(13, 14, 15, 16, 81);
      IdBatch.getIds(69, 17, 70, 18, 29);
      IdBatch.getIds(30, 31, 32, 33, 34);
      IdBatch.getIds(35, 36, 37, 38, 39);
      IdBatch.getIds(40, 41, 42, 43, 44);
      IdBatch.getIds(45, 46, 47, 48, 49);
      IdBatch.getIds(50, 51, 52, 53, 54);
      IdBatch.getIds(55, 56, 57, 58, 59);
      IdCodes.getId(60);
      ID_61 = IdCodes.getId(61);
      ID_62 = IdCodes.getId(62);
      IdCodes.getId(63);
      IdCodes.getId(64);
      IdCodes.getId(65);
      ID_66 = IdCodes.getId(66);
      IdCodes.getId(67);
      // 112 is requested before 111, so the calls do not follow numeric order and must keep the
      // order written here.
      IdCodes.getId(112);
      ID_111 = IdCodes.getId(111);
      IdBatch.getIds(113, 114, 115, 116, 117);
      IdBatch.getIds(118, 119, 120, 121, 122);
      IdBatch.getIds(123, 124, 277, 278, 279);
      IdBatch.getIds(68, 71, 72, 76, 73);
      IdBatch.getIds(74, 75, 77, 78, 79);
      IdCodes.getId(80);
      IdCodes.getId(82);
      IdCodes.getId(83);
      IdCodes.getId(84);
      ID_92 = IdCodes.getId(92);
      ID_93 = IdCodes.getId(93);
      IdBatch.getIds(94, 95, 96, 97, 98);
      IdBatch.getIds(99, 100, 101, 102, 103);
      IdBatch.getIds(104, 105, 106, 107, 108);
      IdBatch.getIds(109, 110, 188, 189, 190);
      IdBatch.getIds(191, 192, 193, 194, 195);
      IdBatch.getIds(196, 197, 198, 199, 200);
      IdBatch.getIds(201, 202, 203, 125, 131);
      IdBatch.getIds(132, 133, 134, 135, 136);
      IdBatch.getIds(137, 138, 139, 140, 141);
      IdBatch.getIds(142, 143, 144, 145, 146);
      IdBatch.getIds(147, 148, 149, 150, 151);
      IdBatch.getIds(152, 153, 154, 155, 156);
      IdCodes.getId(157);
      IdCodes.getId(158);
      IdCodes.getId(159);
      // ID_160 is kept, while 157 to 159 just before it are only requested.
      ID_160 = IdCodes.getId(160);
      IdBatch.getIds(161, 162, 163, 126, 127);
      IdBatch.getIds(85, 86, 130, 87, 88);
      IdBatch.getIds(89, 90, 128, 222, 129);
      IdBatch.getIds(226, 272, 273, 274, 275);
      IdBatch.getIds(91, 164, 165, 166, 167);
      IdBatch.getIds(168, 169, 170, 171, 172);
      IdBatch.getIds(173, 174, 175, 176, 177);
      IdBatch.getIds(178, 179, 180, 181, 182);
      IdBatch.getIds(183, 184, 185, 186, 187);
      IdBatch.getIds(204, 205, 206, 207, 208);
      IdBatch.getIds(209, 210, 211, 212, 213);
      IdBatch.getIds(214, 215, 216, 217, 218);
      IdBatch.getIds(219, 220, 221, 223, 224);
      IdBatch.getIds(276, 225, 229, 230, 231);
      IdBatch.getIds(232, 233, 234, 235, 236);
      IdBatch.getIds(237, 238, 239, 240, 241);
      IdBatch.getIds(242, 243, 244, 245, 246);
      IdBatch.getIds(247, 248, 249, 250, 251);
      IdBatch.getIds(252, 253, 254, 255, 256);
      IdBatch.getIds(257, 258, 264, 265, 266);
      IdBatch.getIds(267, 284, 285, 286, 287);
      IdCodes.getId(288);
   }

   /**
    * Plain value equality of two longs.
    */
   public static final boolean isSame(long first, long second) {
      return first == second;
   }
}
