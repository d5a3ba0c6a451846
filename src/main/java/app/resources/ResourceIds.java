/*
 * Provides 177 public int arrays, declared as blank static finals and filled once by the single
 * static initializer below when the class is first initialized. There are no methods, so callers
 * read the fields directly. Array fields are not compile-time constants, so they are never inlined
 * into callers, and reading any of them triggers that initializer. Every array is its own object,
 * even where two hold the same numbers. The values fall in two numeric bands, one near 16.84
 * million and one near 2.13 billion, and mixed arrays such as resourceIdsLowerH and
 * resourceIdsUpperR list the lower band first.
 */
package app.resources;

/**
 * Declared abstract, so the compiler rejects new ResourceIds(). All its state is static, so no
 * instance is needed to read any of it.
 */
public abstract class ResourceIds
{
    /**
     * The C-style form int name[] has the same type as int[] name. The final modifier fixes only
     * the reference: elements stay writable, and since every reader gets this one shared array
     * object, a write through any reference is seen by all of them.
     */
    public static final int resourceIdsLowerA[];
    public static final int resourceIdsLowerB[];
    public static final int resourceIdsLowerC[];
    public static final int resourceIdsLowerD[];
    public static final int resourceIdsLowerE[];
    public static final int resourceIdsLowerF[];
    public static final int resourceIdsLowerG[];
    public static final int resourceIdsLowerH[];
    public static final int resourceIdsLowerI[];
    public static final int resourceIdsLowerJ[];
    public static final int resourceIdsLowerK[];
    public static final int resourceIdsLowerL[];
    public static final int resourceIdsLowerM[];
    public static final int resourceIdsLowerN[];
    public static final int resourceIdsLowerO[];
    public static final int resourceIdsLowerP[];
    public static final int resourceIdsLowerQ[];
    public static final int resourceIdsLowerR[];
    public static final int resourceIdsLowerS[];
    public static final int resourceIdsLowerT[];
    public static final int resourceIdsLowerU[];
    public static final int resourceIdsLowerV[];
    public static final int resourceIdsLowerW[];
    public static final int resourceIdsLowerX[];
    public static final int resourceIdsLowerY[];
    public static final int resourceIdsLowerZ[];
    /**
     * These 26 upper-case fields follow the same rule as the lower-case ones above: each is a
     * blank static final that the static block must assign exactly once. A field declared here but
     * never assigned, or assigned twice, is a compile error.
     */
    public static final int resourceIdsUpperA[];
    public static final int resourceIdsUpperB[];
    public static final int resourceIdsUpperC[];
    public static final int resourceIdsUpperD[];
    public static final int resourceIdsUpperE[];
    public static final int resourceIdsUpperF[];
    public static final int resourceIdsUpperG[];
    public static final int resourceIdsUpperH[];
    public static final int resourceIdsUpperI[];
    public static final int resourceIdsUpperJ[];
    public static final int resourceIdsUpperK[];
    public static final int resourceIdsUpperL[];
    public static final int resourceIdsUpperM[];
    public static final int resourceIdsUpperN[];
    public static final int resourceIdsUpperO[];
    public static final int resourceIdsUpperP[];
    public static final int resourceIdsUpperQ[];
    public static final int resourceIdsUpperR[];
    public static final int resourceIdsUpperS[];
    public static final int resourceIdsUpperT[];
    public static final int resourceIdsUpperU[];
    public static final int resourceIdsUpperV[];
    public static final int resourceIdsUpperW[];
    public static final int resourceIdsUpperX[];
    public static final int resourceIdsUpperY[];
    public static final int resourceIdsUpperZ[];

    /**
     * The fields ending in 0, and those ending in 1 further down, repeat the lower and upper A to
     * Z naming with a digit suffix, 52 fields per suffix. With the 52 unsuffixed fields and the 21
     * ending in 2, that makes 177 arrays.
     */
    public static final int resourceIdsLowerA0[];
    public static final int resourceIdsLowerB0[];
    public static final int resourceIdsLowerC0[];
    public static final int resourceIdsLowerD0[];
    public static final int resourceIdsLowerE0[];
    public static final int resourceIdsLowerF0[];
    public static final int resourceIdsLowerG0[];
    public static final int resourceIdsLowerH0[];
    public static final int resourceIdsLowerI0[];
    public static final int resourceIdsLowerJ0[];
    public static final int resourceIdsLowerK0[];
    public static final int resourceIdsLowerL0[];
    public static final int resourceIdsLowerM0[];
    public static final int resourceIdsLowerN0[];
    public static final int resourceIdsLowerO0[];
    public static final int resourceIdsLowerP0[];
    public static final int resourceIdsLowerQ0[];
    public static final int resourceIdsLowerR0[];
    public static final int resourceIdsLowerS0[];
    public static final int resourceIdsLowerT0[];
    public static final int resourceIdsLowerU0[];
    public static final int resourceIdsLowerV0[];
    public static final int resourceIdsLowerW0[];
    public static final int resourceIdsLowerX0[];
    public static final int resourceIdsLowerY0[];
    public static final int resourceIdsLowerZ0[];
    public static final int resourceIdsUpperA0[];
    public static final int resourceIdsUpperB0[];
    public static final int resourceIdsUpperC0[];
    public static final int resourceIdsUpperD0[];
    public static final int resourceIdsUpperE0[];
    public static final int resourceIdsUpperF0[];
    public static final int resourceIdsUpperG0[];
    public static final int resourceIdsUpperH0[];
    public static final int resourceIdsUpperI0[];
    public static final int resourceIdsUpperJ0[];
    public static final int resourceIdsUpperK0[];
    public static final int resourceIdsUpperL0[];
    public static final int resourceIdsUpperM0[];
    public static final int resourceIdsUpperN0[];
    public static final int resourceIdsUpperO0[];
    public static final int resourceIdsUpperP0[];
    public static final int resourceIdsUpperQ0[];
    public static final int resourceIdsUpperR0[];
    public static final int resourceIdsUpperS0[];
    public static final int resourceIdsUpperT0[];
    public static final int resourceIdsUpperU0[];
    public static final int resourceIdsUpperV0[];
    public static final int resourceIdsUpperW0[];
    public static final int resourceIdsUpperX0[];
    public static final int resourceIdsUpperY0[];
    public static final int resourceIdsUpperZ0[];

    /**
     * Only the suffix links these names to the unsuffixed ones. resourceIdsLowerA1 and
     * resourceIdsLowerA are unrelated arrays with different contents: the first holds 23 values
     * and the second holds 29.
     */
    public static final int resourceIdsLowerA1[];
    public static final int resourceIdsLowerB1[];
    public static final int resourceIdsLowerC1[];
    public static final int resourceIdsLowerD1[];
    public static final int resourceIdsLowerE1[];
    public static final int resourceIdsLowerF1[];
    public static final int resourceIdsLowerG1[];
    public static final int resourceIdsLowerH1[];
    public static final int resourceIdsLowerI1[];
    public static final int resourceIdsLowerJ1[];
    public static final int resourceIdsLowerK1[];
    public static final int resourceIdsLowerL1[];
    public static final int resourceIdsLowerM1[];
    public static final int resourceIdsLowerN1[];
    public static final int resourceIdsLowerO1[];
    public static final int resourceIdsLowerP1[];
    public static final int resourceIdsLowerQ1[];
    public static final int resourceIdsLowerR1[];
    public static final int resourceIdsLowerS1[];
    public static final int resourceIdsLowerT1[];
    public static final int resourceIdsLowerU1[];
    public static final int resourceIdsLowerV1[];
    public static final int resourceIdsLowerW1[];
    public static final int resourceIdsLowerX1[];
    public static final int resourceIdsLowerY1[];
    public static final int resourceIdsLowerZ1[];
    public static final int resourceIdsUpperA1[];
    public static final int resourceIdsUpperB1[];
    public static final int resourceIdsUpperC1[];
    public static final int resourceIdsUpperD1[];
    public static final int resourceIdsUpperE1[];
    public static final int resourceIdsUpperF1[];
    public static final int resourceIdsUpperG1[];
    public static final int resourceIdsUpperH1[];
    public static final int resourceIdsUpperI1[];
    public static final int resourceIdsUpperJ1[];
    public static final int resourceIdsUpperK1[];
    public static final int resourceIdsUpperL1[];
    public static final int resourceIdsUpperM1[];
    public static final int resourceIdsUpperN1[];
    public static final int resourceIdsUpperO1[];
    public static final int resourceIdsUpperP1[];
    public static final int resourceIdsUpperQ1[];
    public static final int resourceIdsUpperR1[];
    public static final int resourceIdsUpperS1[];
    public static final int resourceIdsUpperT1[];
    public static final int resourceIdsUpperU1[];
    public static final int resourceIdsUpperV1[];
    public static final int resourceIdsUpperW1[];
    public static final int resourceIdsUpperX1[];
    public static final int resourceIdsUpperY1[];
    public static final int resourceIdsUpperZ1[];

    /**
     * This last group stops at U, with 21 fields from resourceIdsLowerA2 to resourceIdsLowerU2,
     * and it has no upper-case fields with a 2 suffix.
     */
    public static final int resourceIdsLowerA2[];
    public static final int resourceIdsLowerB2[];
    public static final int resourceIdsLowerC2[];
    public static final int resourceIdsLowerD2[];
    public static final int resourceIdsLowerE2[];
    public static final int resourceIdsLowerF2[];
    public static final int resourceIdsLowerG2[];
    public static final int resourceIdsLowerH2[];
    public static final int resourceIdsLowerI2[];
    public static final int resourceIdsLowerJ2[];
    public static final int resourceIdsLowerK2[];
    public static final int resourceIdsLowerL2[];
    public static final int resourceIdsLowerM2[];
    public static final int resourceIdsLowerN2[];
    public static final int resourceIdsLowerO2[];
    public static final int resourceIdsLowerP2[];
    public static final int resourceIdsLowerQ2[];
    public static final int resourceIdsLowerR2[];
    public static final int resourceIdsLowerS2[];
    public static final int resourceIdsLowerT2[];
    public static final int resourceIdsLowerU2[];

    /**
     * The JVM runs this block once per class loader. Class initialization is locked, so a thread
     * that reads a field while another thread is initializing the class waits, then sees fully
     * built arrays. No statement reads another field, so their order has no effect, but every
     * field declared above needs exactly one assignment here.
     */
    static 
    {
        // 29 elements, with valid indices 0 to 28; index 29 throws ArrayIndexOutOfBoundsException.
        // The run 2130968832 to 2130968837 also appears, in the same order, inside
        // resourceIdsLowerJ2.
        resourceIdsLowerA = (new int[] {
            2130968654, 2130968661, 2130968662, 2130968832, 2130968833, 2130968834, 2130968835,
            2130968836, 2130968837, 2130968875, 2130968896, 2130968897, 2130968925, 2130969044, 2130969051, 2130969057,
            2130969058, 2130969061, 2130969080, 2130969098, 2130969230, 2130969323, 2130969378, 2130969386, 2130969387,
            2130969518, 2130969522, 2130969627, 2130969639
        });
        // A one-element array, so only index 0 is valid. 16842931 is also the first element of
        // resourceIdsUpperY and resourceIdsUpperG0, but those are separate arrays, so changing
        // this element leaves them as they are.
        resourceIdsLowerB = (new int[] {
            16842931
        });
        // 16843071 also appears in resourceIdsUpperF, resourceIdsUpperR, resourceIdsUpperS,
        // resourceIdsUpperV, resourceIdsUpperW, resourceIdsLowerH2 and resourceIdsLowerK2.
        resourceIdsLowerC = (new int[] {
            16843071
        });
        // An empty array, not null: its length is 0, a for-each loop over it runs zero times, and
        // reading index 0 throws ArrayIndexOutOfBoundsException. resourceIdsLowerS,
        // resourceIdsLowerY0, resourceIdsLowerZ0 and resourceIdsUpperA0 are built the same way.
        resourceIdsLowerD = new int[0];
        // Six values. Five of them, 2130968654, 2130968661, 2130969044, 2130969522 and 2130969639,
        // are also in resourceIdsLowerA; only 2130968792 is not.
        resourceIdsLowerE = (new int[] {
            2130968654, 2130968661, 2130968792, 2130969044, 2130969522, 2130969639
        });
        resourceIdsLowerF = (new int[] {
            2130968948, 2130969086
        });
        // The two values are not consecutive. 2130968616, the value between them, is absent here
        // but is listed in resourceIdsLowerX.
        resourceIdsLowerG = (new int[] {
            2130968615, 2130968617
        });
        // 16842755 at index 0 is also the whole content of resourceIdsLowerA0 and
        // resourceIdsLowerQ0, and the first element of resourceIdsLowerO0, resourceIdsLowerP0 and
        // resourceIdsLowerL1.
        resourceIdsLowerH = (new int[] {
            16842755, 2130968578, 2130968879, 2130968880, 2130969559
        });
        resourceIdsLowerI = (new int[] {
            2130968631
        });
        resourceIdsLowerJ = (new int[] {
            2130968618, 2130968619, 2130968620
        });
        // Eight elements: one lower-band value, 16842994, then seven upper-band ones. 16842994
        // also appears in resourceIdsLowerC2 and resourceIdsLowerR2.
        resourceIdsLowerK = (new int[] {
            16842994, 2130968711, 2130968712, 2130969216, 2130969217, 2130969318, 2130969452,
            2130969454
        });
        // Eight consecutive values, so element i equals 2130969490 + i; for example, index 7 holds
        // 2130969497. This holds only for the content as written and stops holding once a value is
        // inserted or removed.
        resourceIdsLowerL = (new int[] {
            2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496,
            2130969497
        });
        // The same six numbers in the same order as resourceIdsUpperX1, but a different array
        // object. == between the two is false while java.util.Arrays.equals returns true, so a
        // caller comparing by identity tells them apart.
        resourceIdsLowerM = (new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        });
        resourceIdsLowerN = (new int[] {
            16842960, 16843161
        });
        // Opens with 16843161, the last value of resourceIdsLowerN and the only value of
        // resourceIdsUpperY1. The three values after it, 16843849 to 16843851, are consecutive.
        resourceIdsLowerO = (new int[] {
            16843161, 16843849, 16843850, 16843851
        });
        // Three lower-band values, then five upper-band ones. 2130968925 also appears in
        // resourceIdsLowerA, resourceIdsUpperA, resourceIdsLowerC0, resourceIdsLowerD0,
        // resourceIdsLowerI0, resourceIdsUpperN0, resourceIdsLowerR1, resourceIdsLowerT1 and
        // resourceIdsUpperQ1.
        resourceIdsLowerP = (new int[] {
            16842964, 16843919, 16844096, 2130968925, 2130968949, 2130969206, 2130969207,
            2130969512
        });
        // 2130969508, which would fall between the second and third values, is not here;
        // resourceIdsUpperR0 holds it.
        resourceIdsLowerQ = (new int[] {
            2130969506, 2130969507, 2130969509, 2130969510
        });
        resourceIdsLowerR = (new int[] {
            2130969202, 2130969203
        });
        resourceIdsLowerS = new int[0];
        resourceIdsLowerT = (new int[] {
            16843033, 2130969487, 2130969625, 2130969626
        });
        // 16843074 at index 0 also appears in resourceIdsLowerA2. The three upper-band values
        // after it, 2130969621 to 2130969623, are consecutive.
        resourceIdsLowerU = (new int[] {
            16843074, 2130969621, 2130969622, 2130969623
        });
        // Seven values, all in the lower band. 16842804 at index 0 is also the first element of
        // resourceIdsLowerW, resourceIdsUpperI, resourceIdsUpperW0, resourceIdsLowerI2 and
        // resourceIdsLowerK2.
        resourceIdsLowerV = (new int[] {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        });
        // 22 elements. The last four, 2130969010, 2130969020, 2130969563 and 2130969597, are also
        // the last four of resourceIdsLowerE2.
        resourceIdsLowerW = (new int[] {
            16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968908,
            2130968909, 2130968910, 2130968911, 2130968913, 2130968914, 2130968915, 2130968916, 2130968928, 2130968980,
            2130969010, 2130969020, 2130969122, 2130969209, 2130969563, 2130969597
        });
        // 127 elements, indices 0 to 126: two lower-band values, then 125 upper-band ones. As
        // written the values ascend, which java.util.Arrays.binarySearch needs; a value appended
        // out of order would break that ordering for such a search.
        resourceIdsLowerX = (new int[] {
            16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
            2130968616, 2130968621, 2130968622, 2130968623, 2130968624, 2130968645, 2130968687, 2130968704, 2130968705,
            2130968706, 2130968707, 2130968708, 2130968714, 2130968715, 2130968740, 2130968749, 2130968800, 2130968801,
            2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968813, 2130968814, 2130968821, 2130968847,
            2130968893, 2130968894, 2130968895, 2130968901, 2130968903, 2130968919, 2130968920, 2130968922, 2130968923,
            2130968924, 2130969057, 2130969074, 2130969212, 2130969213, 2130969214, 2130969215, 2130969218, 2130969219,
            2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969349, 2130969350,
            2130969351, 2130969377, 2130969379, 2130969394, 2130969396, 2130969397, 2130969398, 2130969426, 2130969429,
            2130969430, 2130969431, 2130969475, 2130969476, 2130969529, 2130969574, 2130969576, 2130969577, 2130969578,
            2130969580, 2130969581, 2130969582, 2130969583, 2130969591, 2130969592, 2130969641, 2130969642, 2130969643,
            2130969644, 2130969675, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695,
            2130969696, 2130969697, 2130969698
        });
        // Seven upper-band values with no lower-band entry, so indices 0 to 6 are valid.
        resourceIdsLowerY = (new int[] {
            2130968655, 2130968665, 2130968667, 2130969059, 2130969263, 2130969330, 2130969674
        });
        // Nine elements: 16843065 first, then eight upper-band values. 2130969651 is also in
        // resourceIdsUpperO1.
        resourceIdsLowerZ = (new int[] {
            16843065, 2130969049, 2130969081, 2130969276, 2130969442, 2130969444, 2130969651,
            2130969654, 2130969656
        });
        // 11 elements. 2130969342, 2130969344 and 2130969345 here are three of the four values of
        // resourceIdsLowerV0, which also holds 2130969348.
        resourceIdsUpperA = (new int[] {
            2130968663, 2130968925, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965,
            2130969052, 2130969342, 2130969344, 2130969345
        });
        resourceIdsUpperB = (new int[] {
            2130969093
        });
        // 18 elements, indices 0 to 17. Its 2130969342, 2130969344, 2130969345 and 2130969348 make
        // up the whole of resourceIdsLowerV0 in order. It ends with the pair 2130969436,
        // 2130969439, which is also the whole of resourceIdsUpperU0.
        resourceIdsUpperC = (new int[] {
            16843039, 16843840, 2130968663, 2130968674, 2130968675, 2130968676, 2130968677,
            2130968678, 2130968680, 2130968681, 2130968682, 2130969026, 2130969342, 2130969344, 2130969345, 2130969348,
            2130969436, 2130969439
        });
        resourceIdsUpperD = (new int[] {
            2130968627
        });
        resourceIdsUpperE = (new int[] {
            2130969393, 2130969441
        });
        // 13 elements. The tail 2130968838, 2130968839, 2130968841, 2130968842, 2130968844 is a
        // subset of resourceIdsUpperM1, which also has 2130968840 and 2130968843, so the two are
        // not interchangeable.
        resourceIdsUpperF = (new int[] {
            16843071, 16843072, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723,
            2130968724, 2130968838, 2130968839, 2130968841, 2130968842, 2130968844
        });
        // Ten consecutive values, so element i equals 2130968726 + i for i from 0 to 9.
        resourceIdsUpperG = (new int[] {
            2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732,
            2130968733, 2130968734, 2130968735
        });
        resourceIdsUpperH = (new int[] {
            16843016, 2130968737, 2130968738, 2130968739
        });
        // 42 elements: seven lower-band values from 16842804 to 16843237, then 35 upper-band
        // values ending at 2130969602.
        resourceIdsUpperI = (new int[] {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968743,
            2130968744, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756,
            2130968757, 2130968758, 2130968759, 2130968760, 2130968765, 2130968766, 2130968767, 2130968769, 2130968785,
            2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968938, 2130969050, 2130969062,
            2130969066, 2130969413, 2130969436, 2130969439, 2130969449, 2130969593, 2130969602
        });
        // Seven elements. 2130969432 and 2130969456 also appear in resourceIdsUpperO0, whose first
        // value, 2130968741, sits just below this array's first value, 2130968742.
        resourceIdsUpperJ = (new int[] {
            2130968742, 2130968761, 2130968762, 2130968763, 2130969432, 2130969455, 2130969456
        });
        resourceIdsUpperK = (new int[] {
            2130969082, 2130969084, 2130969085
        });
        resourceIdsUpperL = (new int[] {
            2130968781, 2130968784
        });
        resourceIdsUpperM = (new int[] {
            2130968782, 2130969255, 2130969433
        });
        // 20 elements, all in the upper band, from 2130968796 to 2130969640.
        resourceIdsUpperN = (new int[] {
            2130968796, 2130968797, 2130968845, 2130968951, 2130968952, 2130968953, 2130968954,
            2130968955, 2130968956, 2130968957, 2130968960, 2130969022, 2130969267, 2130969421, 2130969423, 2130969513,
            2130969627, 2130969629, 2130969630, 2130969640
        });
        resourceIdsUpperO = (new int[] {
            2130969132, 2130969133
        });
        // Five elements: three lower-band, then two upper-band. 16843173 is also the first value
        // of resourceIdsLowerS0.
        resourceIdsUpperP = (new int[] {
            16843173, 16843551, 16844359, 2130968628, 2130969118
        });
        resourceIdsUpperQ = (new int[] {
            16843015, 2130968709, 2130968716, 2130968717
        });
        // 124 elements: 27 lower-band values at indices 0 to 26, then 97 upper-band ones. Within
        // those, 2130969134 to 2130969179 is an unbroken run of 46 values.
        resourceIdsUpperR = (new int[] {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634,
            2130968635, 2130968669, 2130968670, 2130968671, 2130968736, 2130968827, 2130968828, 2130968907, 2130968990,
            2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999,
            2130969000, 2130969001, 2130969002, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969040,
            2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142,
            2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151,
            2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160,
            2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169,
            2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178,
            2130969179, 2130969181, 2130969182, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
            2130969192, 2130969195, 2130969205, 2130969310, 2130969312, 2130969357, 2130969364, 2130969370, 2130969388,
            2130969389, 2130969390, 2130969659, 2130969661, 2130969663, 2130969680
        });
        // 115 elements. It shares the run 2130969134 to 2130969179 with resourceIdsUpperR, but it
        // also has lower-band values that resourceIdsUpperR lacks, such as 16842965 to 16842969,
        // 16844091 and 16844092.
        resourceIdsUpperS = (new int[] {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
            16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
            16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968669, 2130968670, 2130968671,
            2130968736, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968824, 2130968827, 2130968828,
            2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998,
            2130968999, 2130969000, 2130969001, 2130969002, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008,
            2130969040, 2130969125, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140,
            2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149,
            2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
            2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
            2130969177, 2130969178, 2130969179, 2130969181, 2130969182, 2130969186, 2130969187, 2130969188, 2130969189,
            2130969190, 2130969191, 2130969192, 2130969195, 2130969200, 2130969205
        });
        resourceIdsUpperT = (new int[] {
            2130969399, 2130969400, 2130969401, 2130969402
        });
        resourceIdsUpperU = (new int[] {
            2130968830, 2130969369
        });
        // 108 elements. Close to resourceIdsUpperR but not equal: it lacks 2130968828 and sixteen
        // values between 2130969137 and 2130969171, and adds 2130969313. Check: 124 - 1 - 16 + 1 =
        // 108.
        resourceIdsUpperV = (new int[] {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634,
            2130968635, 2130968669, 2130968670, 2130968671, 2130968736, 2130968827, 2130968907, 2130968990, 2130968991,
            2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000,
            2130969001, 2130969002, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969040, 2130969134,
            2130969135, 2130969136, 2130969140, 2130969144, 2130969145, 2130969146, 2130969149, 2130969150, 2130969151,
            2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160,
            2130969163, 2130969168, 2130969169, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177,
            2130969178, 2130969179, 2130969181, 2130969182, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190,
            2130969191, 2130969192, 2130969195, 2130969205, 2130969310, 2130969312, 2130969313, 2130969357, 2130969364,
            2130969370, 2130969388, 2130969389, 2130969390, 2130969659, 2130969661, 2130969663, 2130969680
        });
        // 123 elements. Against resourceIdsUpperR it adds 16843189, 16843190, 2130968823,
        // 2130968891 and 2130969504, and drops 2130969152, 2130969175, 2130969388, 2130969389,
        // 2130969659 and 2130969680. Check: 124 + 5 - 6 = 123.
        resourceIdsUpperW = (new int[] {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968634, 2130968635, 2130968669, 2130968670, 2130968671, 2130968736, 2130968823, 2130968827,
            2130968828, 2130968891, 2130968907, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995,
            2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969004, 2130969005,
            2130969006, 2130969007, 2130969008, 2130969040, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
            2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
            2130969148, 2130969149, 2130969150, 2130969151, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
            2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166,
            2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969176,
            2130969177, 2130969178, 2130969179, 2130969181, 2130969182, 2130969186, 2130969187, 2130969188, 2130969189,
            2130969190, 2130969191, 2130969192, 2130969195, 2130969205, 2130969310, 2130969312, 2130969357, 2130969364,
            2130969370, 2130969390, 2130969504, 2130969661, 2130969663
        });
        resourceIdsUpperX = (new int[] {
            2130969117, 2130969511
        });
        resourceIdsUpperY = (new int[] {
            16842931, 2130969129, 2130969130, 2130969131, 2130969180, 2130969193, 2130969194
        });
        // 11 elements. The run 2130968869 to 2130968878 skips 2130968875, which resourceIdsLowerA
        // holds.
        resourceIdsUpperZ = (new int[] {
            2130968643, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874,
            2130968876, 2130968877, 2130968878, 2130969273
        });
        // Same single value as resourceIdsLowerQ0, but a separate array, so an element write to
        // one leaves the other as it is.
        resourceIdsLowerA0 = (new int[] {
            16842755
        });
        resourceIdsLowerB0 = (new int[] {
            2130968641, 2130968642, 2130968668, 2130968799, 2130968912, 2130969025, 2130969474,
            2130969609
        });
        resourceIdsLowerC0 = (new int[] {
            2130968925
        });
        resourceIdsLowerD0 = (new int[] {
            2130968795, 2130968925, 2130968958, 2130969050, 2130969449, 2130969453
        });
        resourceIdsLowerE0 = (new int[] {
            2130968672, 2130968673
        });
        // Five consecutive values, 2130968973 to 2130968977, so element i equals 2130968973 + i.
        resourceIdsLowerF0 = (new int[] {
            2130968973, 2130968974, 2130968975, 2130968976, 2130968977
        });
        resourceIdsLowerG0 = (new int[] {
            2130968625, 2130968626, 2130968898, 2130968899, 2130968900, 2130968981, 2130968982,
            2130969114, 2130969266, 2130969445, 2130969446, 2130969447
        });
        resourceIdsLowerH0 = (new int[] {
            2130969128, 2130969183, 2130969184, 2130969185, 2130969196, 2130969197, 2130969198,
            2130969199, 2130969201, 2130969204
        });
        // 17 elements: one lower-band value, 16842766, then 16 upper-band ones.
        resourceIdsLowerI0 = (new int[] {
            16842766, 2130968663, 2130968664, 2130968686, 2130968925, 2130968938, 2130968966,
            2130968967, 2130969050, 2130969060, 2130969265, 2130969384, 2130969413, 2130969436, 2130969439, 2130969449,
            2130969671
        });
        resourceIdsLowerJ0 = (new int[] {
            2130968672
        });
        resourceIdsLowerK0 = (new int[] {
            2130969107, 2130969210
        });
        // Eight consecutive values, so element i equals 2130969011 + i; index 7 holds 2130969018.
        resourceIdsLowerL0 = (new int[] {
            2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017,
            2130969018
        });
        // Ten elements: five lower-band values, then five upper-band ones. 2130969020 is shared
        // with resourceIdsLowerW.
        resourceIdsLowerM0 = (new int[] {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969009, 2130969019,
            2130969020, 2130969021, 2130969668
        });
        resourceIdsLowerN0 = (new int[] {
            16843017, 16843264, 2130969023
        });
        resourceIdsLowerO0 = (new int[] {
            16842755, 16842960, 16842961
        });
        // Equals resourceIdsLowerO0 with the middle value 16842960 removed, so the same number,
        // 16842961, sits at index 1 here and at index 2 there.
        resourceIdsLowerP0 = (new int[] {
            16842755, 16842961
        });
        resourceIdsLowerQ0 = (new int[] {
            16842755
        });
        // Twelve values, all in the lower band, from 16843165 to 16844051.
        resourceIdsLowerR0 = (new int[] {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
        });
        resourceIdsLowerS0 = (new int[] {
            16843173, 16844052
        });
        // Eleven consecutive values, so element i equals 2130969029 + i for i from 0 to 10.
        resourceIdsLowerT0 = (new int[] {
            2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035,
            2130969036, 2130969037, 2130969038, 2130969039
        });
        resourceIdsLowerU0 = (new int[] {
            2130968630, 2130968683, 2130968703, 2130968846, 2130968866, 2130969075, 2130969076,
            2130969077, 2130969078, 2130969340, 2130969415, 2130969416, 2130969418, 2130969682
        });
        resourceIdsLowerV0 = (new int[] {
            2130969342, 2130969344, 2130969345, 2130969348
        });
        // 19 elements. Unlike resourceIdsLowerX0, it holds 16843552, 16843553 and 2130969659, and
        // it ends at 2130969663 without the 2130969684 to 2130969688 run.
        resourceIdsLowerW0 = (new int[] {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968868, 2130969024, 2130969310, 2130969313, 2130969659,
            2130969661, 2130969663
        });
        // Like resourceIdsUpperC0, this has 21 elements, and the first 16 match in both. They
        // differ in the last five: 2130969684 to 2130969688 here, 2130969683 to 2130969687 there.
        resourceIdsLowerX0 = (new int[] {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968868, 2130969024, 2130969310, 2130969313, 2130969661, 2130969663, 2130969684,
            2130969685, 2130969686, 2130969687, 2130969688
        });
        resourceIdsLowerY0 = new int[0];
        resourceIdsLowerZ0 = new int[0];
        resourceIdsUpperA0 = new int[0];
        // 12 upper-band values. 2130968868 and 2130969024 here also appear in resourceIdsLowerW0,
        // resourceIdsLowerX0 and resourceIdsUpperC0.
        resourceIdsUpperB0 = (new int[] {
            2130968868, 2130968907, 2130969024, 2130969115, 2130969313, 2130969357, 2130969359,
            2130969360, 2130969361, 2130969362, 2130969457, 2130969661
        });
        resourceIdsUpperC0 = (new int[] {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968868, 2130969024, 2130969310, 2130969313, 2130969661, 2130969663, 2130969683,
            2130969684, 2130969685, 2130969686, 2130969687
        });
        resourceIdsUpperD0 = (new int[] {
            2130969024, 2130969313, 2130969315, 2130969316, 2130969332, 2130969334, 2130969335,
            2130969665, 2130969666, 2130969667, 2130969677, 2130969678, 2130969679
        });
        // 76 elements. Its run from 2130969134 to 2130969179 skips only 2130969168, which
        // resourceIdsUpperR, resourceIdsUpperS and resourceIdsUpperV each hold.
        resourceIdsUpperE0 = (new int[] {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
            16843702, 2130968669, 2130968670, 2130968671, 2130968736, 2130968827, 2130968828, 2130969040, 2130969134,
            2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143,
            2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152,
            2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161,
            2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969169, 2130969170, 2130969171,
            2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969181,
            2130969182, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969195,
            2130969205, 2130969264, 2130969269, 2130969275, 2130969279
        });
        resourceIdsUpperF0 = (new int[] {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968897, 2130968902,
            2130969270, 2130969448
        });
        resourceIdsUpperG0 = (new int[] {
            16842931, 16842996, 16842997, 16843137
        });
        resourceIdsUpperH0 = (new int[] {
            2130969079, 2130969083
        });
        resourceIdsUpperI0 = (new int[] {
            16843436, 16843437
        });
        resourceIdsUpperJ0 = (new int[] {
            2130968770, 2130969072, 2130969073
        });
        resourceIdsUpperK0 = (new int[] {
            2130968656, 2130968657, 2130968658, 2130968659
        });
        resourceIdsUpperL0 = (new int[] {
            2130969232, 2130969233, 2130969234, 2130969235, 2130969236
        });
        resourceIdsUpperM0 = (new int[] {
            16843296
        });
        // 21 elements: six lower-band values, then 15 upper-band ones. The four values 16843191 to
        // 16843194 also open resourceIdsUpperQ0.
        resourceIdsUpperN0 = (new int[] {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968663, 2130968664,
            2130968854, 2130968925, 2130969061, 2130969063, 2130969064, 2130969065, 2130969067, 2130969068, 2130969413,
            2130969436, 2130969439, 2130969514, 2130969515
        });
        resourceIdsUpperO0 = (new int[] {
            2130968741, 2130969432, 2130969456
        });
        // Ends with 2130969701, just below Integer.MAX_VALUE, 2147483647. Adding more than
        // 16513946 to it overflows int to a negative number, so any arithmetic on these values
        // needs long.
        resourceIdsUpperP0 = (new int[] {
            16843277, 2130968881, 2130968882, 2130968883, 2130968884, 2130969328, 2130969395,
            2130969699, 2130969700, 2130969701
        });
        resourceIdsUpperQ0 = (new int[] {
            16843191, 16843192, 16843193, 16843194, 2130969091, 2130969100, 2130969101,
            2130969108, 2130969109, 2130969113
        });
        resourceIdsUpperR0 = (new int[] {
            16843237, 2130968721, 2130968743, 2130968745, 2130968746, 2130968747, 2130969413,
            2130969436, 2130969439, 2130969508, 2130969514, 2130969515
        });
        // Same two values as resourceIdsUpperT0, in a separate array. 2130969672 is also the only
        // value of resourceIdsLowerB2.
        resourceIdsUpperS0 = (new int[] {
            2130968716, 2130969672
        });
        resourceIdsUpperT0 = (new int[] {
            2130968716, 2130969672
        });
        // Holds only 2130969436 and 2130969439, a pair that also appears in resourceIdsUpperC,
        // resourceIdsUpperI, resourceIdsLowerI0, resourceIdsUpperN0, resourceIdsUpperR0,
        // resourceIdsLowerT1, resourceIdsUpperM1 and resourceIdsLowerH2.
        resourceIdsUpperU0 = (new int[] {
            2130969436, 2130969439
        });
        resourceIdsUpperV0 = (new int[] {
            16843958, 16844159, 2130969209
        });
        // Differs from resourceIdsUpperV0 only at index 0: 16842804 here, 16843958 there.
        resourceIdsUpperW0 = (new int[] {
            16842804, 16844159, 2130969209
        });
        resourceIdsUpperX0 = (new int[] {
            2130968783, 2130969116
        });
        resourceIdsUpperY0 = (new int[] {
            2130969322, 2130969519, 2130969628
        });
        // Shares its first five values with resourceIdsLowerA1, but ends with 16843232, which
        // resourceIdsLowerA1 does not contain; after 16843231 that array goes on at 16843233.
        resourceIdsUpperZ0 = (new int[] {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        });
        resourceIdsLowerA1 = (new int[] {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629,
            2130968831, 2130969067, 2130969068, 2130969331, 2130969443, 2130969646
        });
        resourceIdsLowerB1 = (new int[] {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969383,
            2130969516
        });
        resourceIdsLowerC1 = (new int[] {
            2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285
        });
        resourceIdsLowerD1 = (new int[] {
            2130968634, 2130968635, 2130968907, 2130969309, 2130969312, 2130969357, 2130969388,
            2130969389, 2130969390, 2130969661
        });
        resourceIdsLowerE1 = (new int[] {
            2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
            2130969305
        });
        resourceIdsLowerF1 = (new int[] {
            2130969333, 2130969336
        });
        // 25 elements. The run from 2130969598 to 2130969606 skips 2130969602, which
        // resourceIdsUpperI holds.
        resourceIdsLowerG1 = (new int[] {
            16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692,
            16844085, 2130968684, 2130968685, 2130969419, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590,
            2130969598, 2130969599, 2130969600, 2130969601, 2130969603, 2130969604, 2130969605, 2130969606
        });
        resourceIdsLowerH1 = (new int[] {
            2130968638, 2130968867, 2130969125, 2130969286, 2130969310, 2130969450
        });
        resourceIdsLowerI1 = (new int[] {
            2130968885, 2130969126
        });
        resourceIdsLowerJ1 = (new int[] {
            2130969560, 2130969561, 2130969562
        });
        resourceIdsLowerK1 = (new int[] {
            16842960, 2130968892, 2130968939, 2130968947, 2130969123, 2130969371, 2130969372,
            2130969373, 2130969374, 2130969375, 2130969411
        });
        resourceIdsLowerL1 = (new int[] {
            16842755, 16843245, 2130968640, 2130969329
        });
        resourceIdsLowerM1 = (new int[] {
            16844014, 2130968578, 2130969274, 2130969670
        });
        // The next four arrays each hold exactly one value, so index 0 is the only valid index and
        // length is 1.
        resourceIdsLowerN1 = (new int[] {
            2130969498
        });
        resourceIdsLowerO1 = (new int[] {
            2130969319
        });
        resourceIdsLowerP1 = (new int[] {
            2130968886
        });
        resourceIdsLowerQ1 = (new int[] {
            2130969028
        });
        // 11 elements. It shares six values with resourceIdsLowerT1: 2130968925, 2130969090,
        // 2130969095, 2130969096, 2130969113 and 2130969271.
        resourceIdsLowerR1 = (new int[] {
            2130968663, 2130968925, 2130969090, 2130969095, 2130969096, 2130969099, 2130969111,
            2130969112, 2130969113, 2130969121, 2130969271
        });
        resourceIdsLowerS1 = (new int[] {
            2130969043, 2130969272
        });
        // 23 elements: three lower-band values, then 20 upper-band ones. 2130969043 is also the
        // first value of resourceIdsLowerS1.
        resourceIdsLowerT1 = (new int[] {
            16842964, 16842973, 16843039, 2130968925, 2130969043, 2130969090, 2130969092,
            2130969094, 2130969095, 2130969096, 2130969097, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104,
            2130969105, 2130969106, 2130969110, 2130969113, 2130969271, 2130969436, 2130969439
        });
        resourceIdsLowerU1 = (new int[] {
            16842753, 16842960, 2130969417
        });
        resourceIdsLowerV1 = (new int[] {
            2130968780, 2130969558
        });
        resourceIdsLowerW1 = (new int[] {
            2130968644, 2130968904, 2130968905, 2130968906, 2130969208, 2130969260, 2130969268,
            2130969317, 2130969326, 2130969338, 2130969414, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486,
            2130969647, 2130969648, 2130969649
        });
        resourceIdsLowerX1 = (new int[] {
            2130969306, 2130969311, 2130969314
        });
        resourceIdsLowerY1 = (new int[] {
            16843126, 16843465, 2130969339
        });
        resourceIdsLowerZ1 = (new int[] {
            2130969505
        });
        resourceIdsUpperA1 = (new int[] {
            16842972, 16843551, 2130969168, 2130969310, 2130969680
        });
        resourceIdsUpperB1 = (new int[] {
            2130969255
        });
        resourceIdsUpperC1 = (new int[] {
            2130969277, 2130969673
        });
        resourceIdsUpperD1 = (new int[] {
            2130969341, 2130969347
        });
        resourceIdsUpperE1 = (new int[] {
            16842948, 16842987, 16842993, 2130968968, 2130968969, 2130968970, 2130968971,
            2130968972, 2130969127, 2130969412, 2130969473, 2130969488
        });
        // Same content as resourceIdsUpperG1 below, as a separate array, so == between the two is
        // false.
        resourceIdsUpperF1 = (new int[] {
            2130969404, 2130969406
        });
        resourceIdsUpperG1 = (new int[] {
            2130969404, 2130969406
        });
        resourceIdsUpperH1 = (new int[] {
            2130969227, 2130969228, 2130969229, 2130969435
        });
        resourceIdsUpperI1 = (new int[] {
            2130969087
        });
        resourceIdsUpperJ1 = (new int[] {
            2130968679
        });
        resourceIdsUpperK1 = (new int[] {
            16842970, 16843039, 16843296, 16843364, 2130968785, 2130968822, 2130968887,
            2130969027, 2130969069, 2130969124, 2130969391, 2130969392, 2130969424, 2130969425, 2130969517, 2130969526,
            2130969681
        });
        // Ten values from 2130968849 to 2130968859. The run skips 2130968854, which
        // resourceIdsUpperN0 holds.
        resourceIdsUpperL1 = (new int[] {
            2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968855, 2130968856,
            2130968857, 2130968858, 2130968859
        });
        resourceIdsUpperM1 = (new int[] {
            2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844,
            2130969436, 2130969439, 2130969514, 2130969515
        });
        resourceIdsUpperN1 = (new int[] {
            2130968713, 2130968817, 2130969420
        });
        resourceIdsUpperO1 = (new int[] {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969041, 2130969042,
            2130969119, 2130969120, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969618, 2130969619,
            2130969620, 2130969624, 2130969651, 2130969652, 2130969653, 2130969655
        });
        resourceIdsUpperP1 = (new int[] {
            2130969459, 2130969460, 2130969461
        });
        resourceIdsUpperQ1 = (new int[] {
            16843039, 2130968613, 2130968636, 2130968660, 2130968663, 2130968664, 2130968925,
            2130969261
        });
        // Eleven consecutive values, so element i equals 2130969462 + i for i from 0 to 10.
        resourceIdsUpperR1 = (new int[] {
            2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468,
            2130969469, 2130969470, 2130969471, 2130969472
        });
        resourceIdsUpperS1 = (new int[] {
            16842930, 16843126, 16843131, 16843362, 2130969378
        });
        resourceIdsUpperT1 = (new int[] {
            2130969385, 2130969427, 2130969428
        });
        resourceIdsUpperU1 = (new int[] {
            2130968778, 2130968978, 2130968979, 2130969477, 2130969478, 2130969479, 2130969480
        });
        // Its last four values, 2130969477 to 2130969480, are also the last four of
        // resourceIdsUpperU1, but the first value differs from that array's.
        resourceIdsUpperV1 = (new int[] {
            2130969365, 2130969477, 2130969478, 2130969479, 2130969480
        });
        resourceIdsUpperW1 = (new int[] {
            16842960, 2130968829
        });
        resourceIdsUpperX1 = (new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        });
        resourceIdsUpperY1 = (new int[] {
            16843161
        });
        resourceIdsUpperZ1 = (new int[] {
            2130968888
        });
        resourceIdsLowerA2 = (new int[] {
            16843044, 16843045, 16843074, 2130969451, 2130969481, 2130969527, 2130969528,
            2130969530, 2130969615, 2130969616, 2130969617, 2130969650, 2130969657, 2130969658
        });
        resourceIdsLowerB2 = (new int[] {
            2130969672
        });
        resourceIdsLowerC2 = (new int[] {
            16842754, 16842994, 16843087
        });
        // 26 elements: every value from 2130969531 to 2130969557 except 2130969554. Because of
        // that gap, element i equals 2130969531 + i only for i up to 22; from index 23 on it
        // equals 2130969532 + i.
        resourceIdsLowerD2 = (new int[] {
            2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537,
            2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546,
            2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969555, 2130969556,
            2130969557
        });
        resourceIdsLowerE2 = (new int[] {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969010, 2130969020, 2130969563, 2130969597
        });
        // 14 elements. Many of them are shared with resourceIdsLowerE2 and resourceIdsLowerG1,
        // such as 16842901 to 16842903 and 16843692, but the three arrays' contents differ.
        resourceIdsLowerF2 = (new int[] {
            16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108,
            16843692, 2130968684, 2130968685, 2130969594, 2130969598, 2130969599
        });
        resourceIdsLowerG2 = (new int[] {
            2130969595
        });
        // 65 elements: five lower-band values, then 60 upper-band ones, including the pair
        // 2130969436, 2130969439.
        resourceIdsLowerH2 = (new int[] {
            16842766, 16842906, 16843039, 16843071, 16843088, 2130968692, 2130968693,
            2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702,
            2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968930, 2130968931, 2130968932,
            2130968933, 2130968934, 2130968935, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945,
            2130968946, 2130968950, 2130969045, 2130969046, 2130969047, 2130969048, 2130969053, 2130969054, 2130969055,
            2130969056, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969366, 2130969367, 2130969368,
            2130969380, 2130969381, 2130969382, 2130969436, 2130969439, 2130969499, 2130969500, 2130969501, 2130969502,
            2130969503, 2130969523, 2130969524, 2130969525
        });
        resourceIdsLowerI2 = (new int[] {
            16842804, 2130968936, 2130968937
        });
        // 30 elements, indices 0 to 29. It ends with the consecutive run 2130969631 to 2130969638.
        resourceIdsLowerJ2 = (new int[] {
            16842927, 16843072, 2130968710, 2130968793, 2130968794, 2130968832, 2130968833,
            2130968834, 2130968835, 2130968836, 2130968837, 2130969230, 2130969231, 2130969262, 2130969271, 2130969320,
            2130969321, 2130969378, 2130969518, 2130969520, 2130969521, 2130969627, 2130969631, 2130969632, 2130969633,
            2130969634, 2130969635, 2130969636, 2130969637, 2130969638
        });
        resourceIdsLowerK2 = (new int[] {
            16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968663
        });
        // Twelve elements: eleven lower-band values, then 2130969659. All twelve also appear in
        // resourceIdsUpperR.
        resourceIdsLowerL2 = (new int[] {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969659
        });
        resourceIdsLowerM2 = (new int[] {
            16842960, 2130968653, 2130968825, 2130968826, 2130968921, 2130969126, 2130969307,
            2130969357, 2130969489, 2130969660, 2130969662
        });
        resourceIdsLowerN2 = (new int[] {
            2130968829, 2130969407, 2130969408, 2130969409, 2130969410
        });
        resourceIdsLowerO2 = (new int[] {
            16842752, 16842970, 2130969343, 2130969346, 2130969607
        });
        resourceIdsLowerP2 = (new int[] {
            16842964, 2130968663, 2130968664
        });
        resourceIdsLowerQ2 = (new int[] {
            16842948
        });
        resourceIdsLowerR2 = (new int[] {
            16842960, 16842994, 16842995
        });
        // 15 elements: one lower-band value, 16842960, then 14 upper-band ones.
        resourceIdsLowerS2 = (new int[] {
            16842960, 2130968576, 2130968577, 2130968779, 2130968921, 2130969070, 2130969071,
            2130969307, 2130969313, 2130969337, 2130969357, 2130969434, 2130969660, 2130969669, 2130969676
        });
        resourceIdsLowerT2 = (new int[] {
            2130968632, 2130968633, 2130968646, 2130968647, 2130968983, 2130968984, 2130968985,
            2130968986, 2130968987, 2130968988
        });
        // The last assignment. Its single value, 2130968824, also appears in resourceIdsUpperS.
        resourceIdsLowerU2 = (new int[] {
            2130968824
        });
    }
}
