#!/bin/sh
javac -d classes $(find src/main/java stubs -name '*.java') || exit 1
status=0
while IFS='|' read -r args expected; do
    got=$(java -cp classes Example $args)
    if [ "$got" = "$expected" ]; then echo "passed: $args"; else echo "FAILED: $args: $got"; status=1; fi
done <<'END'
minecraft:iron_ore 20000 1 100000|2 blocks left, damage 19999: Vein mining activated!
minecraft:copper_block 5 1 4|4 blocks left, damage 2: Tool about to break! Stopping vein mine.
minecraft:iron_ore 5 0 100|6 blocks left, damage 0: Need appropriate tool for vein mining!
minecraft:stone 5 1 100|6 blocks left, damage 0: null
minecraft:iron_ore 5 1 100 sneak|6 blocks left, damage 0: null
END
exit $status
