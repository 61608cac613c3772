package com.lanbetra.brainwave.listener
